package com.solririo.laiai.ui.widget.smartRefresh;

import android.content.Context;
import android.util.AttributeSet;

public class BannerHeader extends android.widget.FrameLayout { public BannerHeader(Context c, AttributeSet a){super(c,a);} }
