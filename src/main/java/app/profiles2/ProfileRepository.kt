package app.profiles2

/**
 * The profile store under the name the store's own operations and the view model use.
 */
typealias ProfileRepository = ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl
