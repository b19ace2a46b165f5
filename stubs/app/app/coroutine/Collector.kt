// Stand-in for the block of a flow { } builder (suspend FlowCollector.() -> Unit, a Function2) under the name app.app.coroutine.Collector.
package app.app.coroutine

typealias Collector = Function2<Any?, Any?, Any?>
