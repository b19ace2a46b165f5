// Stand-in for kotlinx.coroutines.flow.internal CancellableFlow (a flow marker) under the name app.app.collector.FlowProducer.
package app.app.collector;

import kotlinx.coroutines.flow.Flow;

public interface FlowProducer extends Flow<Object> {
}
