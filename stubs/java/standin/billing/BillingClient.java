package standin.billing;

import android.app.Activity;

/**
 * Stand-in for the app store's billing service, which cannot be had here: every purchase answers
 * unpaid. PayActivity asks it through {@link #instance}.
 */
public class BillingClient {
    public static BillingClient instance = new BillingClient();

    public interface PayListener {
        void onPayResult(boolean paid);
    }

    public void pay(Activity activity, String product, PayListener listener) {
        listener.onPayResult(false);
    }
}
