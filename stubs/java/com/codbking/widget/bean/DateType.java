/* Stand-in for com.codbking.widget (DatePickDialog), not served by any registry: which date
 * fields the dialog picks. */
package com.codbking.widget.bean;

public enum DateType {
    /** Year, month and day. */
    TYPE_YMD
}
