/*
 * Passes every value change from a Material Slider to the held StoreLocatorShopsAroundActivity's
 * onDistanceChanged, by way of onSliderChanged, with slider, value and fromUser unchanged. The
 * activity field is final and set once in the constructor.
 */
package com.orange.omnis.storelocator.ui;

import com.google.android.material.slider.Slider;

public final class ShopsAroundSliderListener implements Slider.OnChangeListener {
    public final StoreLocatorShopsAroundActivity activity;

    public ShopsAroundSliderListener(StoreLocatorShopsAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderChanged(slider, value, fromUser);
    }

    public final void onSliderChanged(Slider slider, float value, boolean fromUser) {
        this.activity.onDistanceChanged(slider, value, fromUser);
    }
}
