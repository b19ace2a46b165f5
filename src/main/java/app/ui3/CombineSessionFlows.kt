/*
 * Feeds each pairing of rule profiles and default rule profile into a ProfileEventCollector tagged
 * 1; combine emits only after both flows have a value.
 */
package app.ui3

import kotlinx.coroutines.flow.combine

class CombineSessionFlows(
    private val owner: MainViewModel,
) {
    suspend fun run() {
        combine(owner.ruleProfilesState, owner.defaultRuleProfileState) { left, right -> o1.i_2(left, right) }
            .collect(ProfileEventCollector(owner, 1))
    }
}
