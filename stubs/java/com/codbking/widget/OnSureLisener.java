/* Stand-in for com.codbking.widget (DatePickDialog), not served by any registry: called with the
 * picked date when the sure button is pressed. */
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
