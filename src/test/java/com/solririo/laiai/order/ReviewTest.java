package com.solririo.laiai.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.comment.CommentActivity;
import com.solririo.laiai.ui.activity.comment.CommentAppendActivity;
import com.solririo.laiai.ui.activity.order.OrderDetailsActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 44: review and follow-up review with images (the picture picker answers with a picked file).
 * A phone's screen: the review form posts the lines it has shown, so both lines must fit.
 */
@Config(qualifiers = "w411dp-h891dp")
public class ReviewTest extends OrderTestBase {

    @Test
    public void reviewWithAnImageThenAppend() throws IOException {
        loginAs(SHOPKEEPER);
        SkipUtil.skipToOrderDetailsActivity(launch(Activity.class), "90004");
        OrderDetailsActivity details = follow(OrderDetailsActivity.class);
        await(() -> texts(details).contains("评价"));
        click(details, "评价");
        CommentActivity comment = follow(CommentActivity.class);
        // the form with its quick words (GET_COMMENT_KEYWORD)
        await(() -> texts(comment).contains("菊花枸杞茶") && texts(comment).contains("质量很好"));
        // four stars on the first line (five is given), words and a picture
        View list = comment.findViewById(R.id.recyclerView);
        ((ViewGroup) views(list, R.id.vid_icp_ratingbar).get(0)).getChildAt(3).performClick();
        ((TextView) views(list, R.id.vid_icp_remark_edit).get(0)).setText("很好喝");
        views(list, R.id.vid_iic_igview).get(0).performClick();
        pick(comment);
        // uploaded: the first line shows the picture before its add button
        RecyclerView pictures = (RecyclerView) views(list, R.id.vid_icp_recycler).get(0);
        await(() -> pictures.getAdapter().getItemCount() == 2);
        pause();
        click(comment, "提交");
        await(comment::isFinishing);
        JsonArray comments = gateway.store().get("order").getAsJsonObject().getAsJsonArray("comments");
        JsonObject first = null;
        for (JsonElement e : comments) if ("很好喝".equals(e.getAsJsonObject().get("content").getAsString())) first = e.getAsJsonObject();
        assertEquals(4, first.get("score").getAsInt());
        assertTrue(first.getAsJsonArray("images").get(0).getAsString().contains("/img/upload-"));
        assertEquals(5, order(90004).get("orderStatus").getAsInt());
        // back on the detail (reloaded): 追加评价, first with nothing written
        shadowOf(details).receiveResult(comment.getIntent(), shadowOf(comment).getResultCode(), null);
        await(() -> texts(details).contains("追加评价"));
        click(details, "追加评价");
        CommentAppendActivity append = follow(CommentAppendActivity.class);
        await(() -> texts(append).contains("菊花枸杞茶") && texts(append).contains("质量很好"));
        pause();
        click(append, "发布");
        assertEquals("请输入追评内容", lastToast());
        ((TextView) views(append.findViewById(R.id.recyclerView), R.id.vid_ica_edit).get(0)).setText("回购了");
        pause();
        click(append, "发布");
        await(append::isFinishing);
        assertEquals("回购了", first.get("appendContent").getAsString());
    }

}
