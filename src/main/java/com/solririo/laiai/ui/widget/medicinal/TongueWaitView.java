package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;

public class TongueWaitView extends android.widget.FrameLayout { public TongueWaitView(Context c, PhysiqueTestingMVP.View v, boolean r){super(c);} }
