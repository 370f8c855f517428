package com.elvivan.ar.huwei.fragment;

import com.elvivan.ar.arcore.fragment.ArCoreFragment;

/** The measuring fragment ARActivity places when the AR Engine is ready; the shared fragment picks the AR Engine renderer by mode. */
public class HuaweiDistanceArFragment extends ArCoreFragment {
    public HuaweiDistanceArFragment(int arMode) {
        super(arMode);
    }
}
