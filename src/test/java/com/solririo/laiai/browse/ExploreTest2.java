package com.solririo.laiai.browse;

import androidx.fragment.app.FragmentActivity;
import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.ui.activity.MainActivity;
import org.junit.Test;

public class ExploreTest2 extends JobTestBase {
    @Test
    public void explore() {
        if (System.getenv("GWLOG") != null) System.setProperty("gwlog", "1");
        loginAs(System.getenv("SHOP") != null ? SHOPKEEPER : CUSTOMER);
        FragmentActivity main = launch(MainActivity.class);
        settle(); settle(); settle();
        System.err.println("TEXTS " + texts(main.getSupportFragmentManager().getFragments().get(0).getView()));
        if (System.getenv("DUMP") != null) ExploreTest.dump(main.getSupportFragmentManager().getFragments().get(0).getView(), "");
    }
}
