/* Stand-in for com.codbking.widget (DatePickDialog), not served by any registry: called whenever
 * the date shown in the picker changes. */
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
