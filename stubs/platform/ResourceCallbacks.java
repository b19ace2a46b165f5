// Stand-in for compose-ui ComponentCallbacks2 under the name platform.ResourceCallbacks; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package platform;

public class ResourceCallbacks implements android.content.ComponentCallbacks2 {
    @Override
    public void onConfigurationChanged(android.content.res.Configuration c) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
