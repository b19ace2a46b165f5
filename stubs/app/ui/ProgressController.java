// Stand-in for Compose's back-gesture progress holder (named app.ui.ProgressController by the code):
// the gesture's progress, from 0 to 1.
package app.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProgressController {
    public final MutableStateFlow<Float> progress = StateFlowKt.MutableStateFlow(0f);

    public MutableStateFlow<Float> getProgress() { return progress; }
}
