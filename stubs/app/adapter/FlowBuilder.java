// Stand-in for kotlinx.coroutines.flow.AbstractFlow (a flow built from a block) under the name app.adapter.FlowBuilder.
package app.adapter;

import kotlinx.coroutines.flow.Flow;

public interface FlowBuilder extends Flow<Object> {
}
