/*
 * Shows a three-step progress strip for the physique test. Each step has a label and an image, and
 * the strip is built for one stage chosen by type. The chosen stage turns the labels up to that
 * stage green and starts frame animations on the images. Handler delays time the switch to the
 * next step's animation. After a fixed delay it calls mView.finishProgress with the stage number,
 * and the MVP view advances on that. No presenter is passed to the base class.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solririo.laiai.R;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;

import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;

public class TestProgressView extends PhysiqueTestingBaseView {

    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.image3)
    ImageView mImage3;
    /**
     * Stage to display, 1 to 3. Any other value shows the layout with no animation and never calls
     * finishProgress.
     */
    private int mType;
    public TestProgressView(Context context, PhysiqueTestingMVP.View mView,int type) {
        super(context, mView, null);
        this.mType = type;
        // mType is assigned before this call, so initView sees the chosen stage.
        initView();
    }

    @Override
    protected void initView() {
        if(mType == 1){
            startStage1();
        }else if(mType == 2){
            startStage2();
        }else if(mType == 3){
            startStage3();
        }
    }

    private void startStage3() {
        // A no-argument Handler posts to the Looper of the constructing thread, so the delayed
        // callbacks run on the UI thread when built there.
        Handler handler = new Handler();
        TextViewUtils.setTextColor(mTv1,ResourceUtils.getColor(R.color.color_68c27c));
        TextViewUtils.setTextColor(mTv2,ResourceUtils.getColor(R.color.color_68c27c));
        TextViewUtils.setTextColor(mTv3,ResourceUtils.getColor(R.color.color_68c27c));
        // Stage 1's image now holds a fixed drawable, stage 2's image plays the finish animation,
        // and stage 3's image plays the start animation.
        mImage1.setImageResource(R.drawable.images_02_00029);
        mImage2.setImageResource(R.drawable.physiquetest_finish);
        mImage3.setImageResource(R.drawable.physiquetest_start);
        // Both casts need the drawables to be animation resources; otherwise a ClassCastException
        // is thrown here.
        final AnimationDrawable finishAnimation = (AnimationDrawable) mImage2.getDrawable();
        final AnimationDrawable nextAnimation = (AnimationDrawable) mImage3.getDrawable();
        // If the animation is already running, nothing is posted, and finishProgress is not called
        // from this view.
        if(!finishAnimation.isRunning()){
            finishAnimation.start();
            // The next step's animation starts 1000 ms in, after the finish animation has had time
            // to play.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!nextAnimation.isRunning()){
                        nextAnimation.start();
                    }
                }
            },1000);
            // 2500 ms after start, it reports stage 3 done, 1500 ms after the next animation
            // began.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mView.finishProgress(3);
                }
            },2500);
        }

    }

    private void startStage2() {
        Handler handler = new Handler();
        TextViewUtils.setTextColor(mTv1,ResourceUtils.getColor(R.color.color_68c27c));
        TextViewUtils.setTextColor(mTv2,ResourceUtils.getColor(R.color.color_68c27c));
        // Step 1's image switches to the finish animation and step 2's image to the start
        // animation. Both are then read back as AnimationDrawable.
        mImage1.setImageResource(R.drawable.physiquetest_finish);
        mImage2.setImageResource(R.drawable.physiquetest_start);
        final AnimationDrawable finishAnimation = (AnimationDrawable) mImage1.getDrawable();
        final AnimationDrawable nextAnimation = (AnimationDrawable) mImage2.getDrawable();
        if(!finishAnimation.isRunning()){
            finishAnimation.start();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!nextAnimation.isRunning()){
                        nextAnimation.start();
                    }
                }
            },1000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mView.finishProgress(2);
                }
            },2500);
        }

    }

    /**
     * The first stage uses whatever drawable the layout gives image1, so that drawable must be an
     * AnimationDrawable. Only the first label is coloured.
     */
    private void startStage1() {
        TextViewUtils.setTextColor(mTv1,ResourceUtils.getColor(R.color.color_68c27c));
        AnimationDrawable frameAnimation = (AnimationDrawable) mImage1.getDrawable();
        if(!frameAnimation.isRunning()){
            frameAnimation.start();
            // With no follow-up animation, stage 1 reports completion after 1500 ms, sooner than
            // the 2500 ms of the later stages.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mView.finishProgress(1);
                }
            },1500);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.medicinal_testprogress;
    }
}
