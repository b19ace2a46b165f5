/*
 * Turns screen actions into MainViewModel calls, with kind picking the action. Kind 0 rewrites the
 * proxy form state. Kind 2 clears the update dismissal and refreshes everything. Kinds 1 and 3 to
 * 8 switch sections, with kinds 4, 6 and 8 all opening Rules and kinds 5 and 7 both opening
 * Library. Any other kind sets the connections filter to ProxyOnly.
 */
package app.ui3;

import app.model.UpdateRepository;
import app.model.RouteFilter;

public final class ScreenActionHandler implements B1.a {
    public final int kind;
    public final MainViewModel viewModel;

    public ScreenActionHandler(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Each attempt re-reads getValue() and builds the copy from that value,
                    // passing an empty string in one position and 655359 as the last argument.
                    Q1.F_2 profileForm = this.viewModel.profileForm;
                    Object value;
                    // Retry until the compare-and-set of the updated form succeeds.
                    while (!profileForm.g(value = profileForm.getValue(),
                            ProxyEditorState.copy$default((ProxyEditorState) value, null, null, null, null, null, false, null,
                            null, null, false, false, false, null, false, false, false, null, false, "", null,
                            655359))) {}
                    return o1.x_2.a;
                }
            case 1:
                this.viewModel.selectSection(PackageFilters.Home);
                return o1.x_2.a;
            case 2:
                MainViewModel mainViewModel = this.viewModel;
                ((UpdateRepository) mainViewModel.updateRepository).clearDismissal();
                mainViewModel.refreshAll();
                return o1.x_2.a;
            case 3:
                this.viewModel.selectSection(PackageFilters.Proxies);
                return o1.x_2.a;
            case 4:
                this.viewModel.selectSection(PackageFilters.Rules);
                return o1.x_2.a;
            case 5:
                this.viewModel.selectSection(PackageFilters.Library);
                return o1.x_2.a;
            case 6:
                this.viewModel.selectSection(PackageFilters.Rules);
                return o1.x_2.a;
            case 7:
                this.viewModel.selectSection(PackageFilters.Library);
                return o1.x_2.a;
            case 8:
                this.viewModel.selectSection(PackageFilters.Rules);
                return o1.x_2.a;
            default:
                this.viewModel.setConnectionsFilter(RouteFilter.ProxyOnly);
                return o1.x_2.a;
        }
    }
}
