// Stand-in for the consent SDK's form callback.
package consent;

public interface FormCallback {
    void onFailure(FormError error);
}
