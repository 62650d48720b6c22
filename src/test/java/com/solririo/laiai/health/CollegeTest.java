/*
 * Reaches the shop college by passing the /college link to LinkRouterUtils from a main screen that
 * has loaded its user. From there the tests browse a column, the news list, a course page and the
 * collection screen. A shopkeeper gets the college, while a customer's link starts MainActivity
 * instead. Likes and collects are checked on screen and then read back through api().
 */
package com.solririo.laiai.health;

import android.webkit.WebView;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.college.YSCollegeActivity;
import com.solririo.laiai.ui.activity.college.YSCollegeCollectionActivity;
import com.solririo.laiai.ui.activity.college.YSCollegeDetailsActivity;
import com.solririo.laiai.ui.activity.college.YSCollegeInformationActivity;
import com.solririo.laiai.utils.link.LinkRouterUtils;

import org.junit.Test;

import ys.core.project.utils.ProjectObjectUtils;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 89 and 90: the shop college (its columns and lists), an article read, liked and collected. */
public class CollegeTest extends HealthTestBase {

    /** the main screen once it has loaded its user (the link router asks whether it's a shopkeeper) */
    private MainActivity main() {
        MainActivity main = launch(MainActivity.class);
        // Holds until getUserInfo() is non-null, so a route made right after this sees the
        // logged-in user's role.
        await(() -> ProjectObjectUtils.getUserInfo() != null);
        return main;
    }

    /** the college as a server-set link (/college) opens it */
    private YSCollegeActivity college() {
        // operate returns true when it handles the link; the college screen is then the next
        // activity started.
        assertTrue(LinkRouterUtils.operate(main(), "/college"));
        YSCollegeActivity college = follow(YSCollegeActivity.class);
        // The college counts as loaded once this course title shows.
        await(() -> texts(college).contains("如何开好第一家店"));
        return college;
    }

    @Test
    public void browseTheColumns() {
        loginAs(SHOPKEEPER);
        YSCollegeActivity college = college();
        assertTrue(texts(college).containsAll(Arrays.asList("已收藏0篇，继续学习吧", "五一活动玩法解读", "新手入门", "运营技巧",
                "养生知识", "1280人学习", "店铺装修三步走")));
        // Tapping the 运营技巧 column brings up its courses with their learner counts.
        tap(college, "运营技巧");
        await(() -> texts(college).containsAll(Arrays.asList("朋友圈素材怎么发", "2340人学习")));

        tap(college.findViewById(R.id.vid_aysc_notice_more_tv));
        YSCollegeInformationActivity news = follow(YSCollegeInformationActivity.class);
        await(() -> texts(news).containsAll(Arrays.asList("学院资讯", "五一活动玩法解读")));
    }

    @Test
    public void aCustomerIsSentToTheHomeTab() {
        loginAs(CUSTOMER);
        MainActivity main = main();
        while (nextStarted() != null) ;
        assertTrue(LinkRouterUtils.operate(main, "/college"));
        // For a customer the link starts MainActivity, not the college.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void likeAndCollectACourse() {
        loginAs(SHOPKEEPER);
        YSCollegeActivity college = college();
        tap(college, "运营技巧");
        await(() -> texts(college).contains("朋友圈素材怎么发"));
        tap(college, "朋友圈素材怎么发");
        YSCollegeDetailsActivity course = follow(YSCollegeDetailsActivity.class);
        await(() -> texts(course).contains("点赞(120)"));
        WebView web = course.findViewById(R.id.vid_fyscd_scroll_webview);
        // The web view's last loaded URL ends with 303, the course id that the api() read below
        // uses.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("303"));

        // Liking raises the count by one, 120 to 121, and the label turns to 已赞.
        tap(course, "点赞(120)");
        await(() -> texts(course).contains("已赞(121)"));
        tap(course, "收藏");
        await(() -> texts(course).contains("已收藏"));
        // Reads the course back through api(), so the 121 is the backend's count and not only the
        // label.
        assertEquals(121, api("GET", "/laiai-ys-message/api/college/course/view?id=303", null)
                .getAsJsonObject().get("praiseNum").getAsInt());

        // The collection screen is launched directly; its 课程 tab lists the course just collected.
        YSCollegeCollectionActivity mine = launch(YSCollegeCollectionActivity.class);
        tap(mine, "课程");
        await(() -> texts(mine).contains("朋友圈素材怎么发"));
    }
}
