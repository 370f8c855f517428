// Stand-in for SmartViewPager2Adapter (not served here): a data item that names the fragment type showing it.
package com.smart.adapter.interf;

public abstract class SmartFragmentTypeExEntity {
    public abstract int getFragmentType();
}
