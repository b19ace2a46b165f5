// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the name interaction.InteractionHub; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package interaction;

public class InteractionHub {
    public void send(Object interaction) {
    }
}
