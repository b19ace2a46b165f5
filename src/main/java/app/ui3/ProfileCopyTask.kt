/*
 * Runs one of three profile edits, chosen by an integer: duplicating the profile in the form,
 * creating a blank one, or saving the form. Duplicating and creating select the new profile in the
 * repository and load it through applyProxyProfile. Saving writes the stored result back into
 * profileForm field by field and refreshes the VPN guard. Every path ends with a showMessage
 * confirmation.
 */
package app.ui3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol

class ProfileCopyTask(
    private val controller: MainViewModel,
    private val switchIndex: Int,
) : Coroutine<Unit> {
    constructor(controller: MainViewModel, continuation: Continuation<*>?, switchIndex: Int) : this(controller, switchIndex)

    override suspend fun run() {
        when (this.switchIndex) {
            0 -> {
                val currentForm = controller.profileForm.value
                // A blank form id falls back to the default profile's id.
                val profileId = currentForm.profileId.ifBlank { controller.defaultProfileState.flow.value.id }
                val duplicate = controller.profileRepository.duplicateProxyProfile(profileId)
                // The repository selection is changed before the copy is loaded into the form.
                controller.profileRepository.selectProxyProfile(duplicate.id)
                controller.applyProxyProfile(duplicate)
                controller.showMessage(
                    "Создана копия профиля «${duplicate.name}».",
                    false,
                )
            }
            1 -> {
                val created = controller.profileRepository.createProxyProfile("Новый прокси")
                controller.profileRepository.selectProxyProfile(created.id)
                controller.applyProxyProfile(created)
                controller.showMessage(
                    "Создан новый профиль прокси.",
                    false,
                )
            }
            else -> {
                val currentForm = controller.profileForm.value
                val profile = controller.buildProxyProfile(currentForm)
                val password = currentForm.password
                // The password is stored only for non-SOCKS4 profiles with a login
                val savePassword = currentForm.protocol != ProxyProtocol.Socks4 &&
                    !profile.username.isBlank() &&
                    currentForm.savePassword &&
                    password.length > 0
                // plainPassword is null whenever savePassword is false.
                val duplicate = controller.profileRepository.saveProxyProfile(
                    profile = profile,
                    plainPassword = if (savePassword) password else null,
                    savePassword = savePassword,
                )
                // The selection is set on the controller directly rather than through the
                // repository.
                controller.selectedProfileId = duplicate.id
                // The form is refilled from what was stored: the port becomes text, both password
                // flags follow hasSavedPassword, and isDirty is cleared. Fields not listed,
                // including password, keep their values.
                controller.profileForm.update {
                    it.copy(
                        profileId = duplicate.id,
                        name = duplicate.name,
                        host = duplicate.host,
                        portText = duplicate.port.toString(),
                        protocol = duplicate.protocol,
                        useTls = duplicate.useTls,
                        countryCode = duplicate.countryCode,
                        username = duplicate.username,
                        savePassword = duplicate.hasSavedPassword,
                        hasSavedPasswordOnDisk = duplicate.hasSavedPassword,
                        routeViaVpn = duplicate.routeViaVpn,
                        rulesProfileId = duplicate.rulesProfileId,
                        isDirty = false,
                        saveStatusText = if (duplicate.hasSavedPassword) {
                            "Профиль и пароль сохранены в защищённом хранилище устройства."
                        } else {
                            "Профиль сохранён."
                        },
                    )
                }
                // The guard is refreshed once the saved profile is in the form.
                controller.vpnSessionController.refreshGuard()
                controller.showMessage(
                    "Профиль «${duplicate.name}» сохранён.",
                    false,
                )
            }
        }
    }
}
