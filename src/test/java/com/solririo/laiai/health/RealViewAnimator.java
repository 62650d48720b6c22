package com.solririo.laiai.health;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own ViewAnimator shadow keeps a child index of its own that removeAllViews()
 * doesn't reset, so a flipper that is emptied and filled again shows the wrong page. This shadow
 * implements nothing: the framework's ViewAnimator runs as on a device.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
