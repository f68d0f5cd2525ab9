package com.crm.sankeshop.base;

/**
 * Base of the deprecated BaseActivity: the same as AbsActivity2 (mContext, reTry, LoadSir states,
 * status bar helpers).
 */
public abstract class AbsActivity extends AbsActivity2 {
}
