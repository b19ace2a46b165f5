// Stand-in for a software keyboard handle under the name platform.KeyboardHandle.
package platform;

public interface KeyboardHandle {
}
