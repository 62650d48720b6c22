package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;

public class TongueView extends PhysiqueTestingBaseView { public TongueView(Context c, PhysiqueTestingMVP.View v, PhysiqueTestingMVP.Presenter p){super(c,v,p);} protected int getLayoutId(){return 0;} }
