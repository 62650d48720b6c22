package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;

public class WeightView extends PhysiqueTestingBaseView { public WeightView(Context c, PhysiqueTestingMVP.View v, PhysiqueTestingMVP.Presenter p, int w){super(c,v,p);} protected int getLayoutId(){return 0;} }
