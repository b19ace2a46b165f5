// Stand-in for an interaction event under the name interaction.InteractionEvent; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package interaction;

public class InteractionEvent {
}
