/*
 * Opens the gift-card screen from the health tab and checks what it shows. cards() taps the 体验卡
 * entry, follows the activity that opens, and waits until the used-up label reads one card, so
 * each test starts from a loaded list. One test checks both cards' face values and balances, then
 * opens the first card's record dialog. The other binds a card through bindCard and waits for the
 * usable count to rise from 1 to 2.
 */
package com.solririo.laiai.health;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalCardActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 85: the gift cards (usable and used up), a card's log, and a card bound from the page. */
public class GiftCardTest extends HealthTestBase {

    private MedicinalCardActivity cards() {
        View page = healthTab(launch(MainActivity.class));
        // The entry appears only once the tab's data has loaded; tapping before then would throw,
        // because tap needs a view that shows the text.
        await(() -> viewWithText(page, "体验卡") != null);
        tap(page, "体验卡");
        MedicinalCardActivity cards = follow(MedicinalCardActivity.class);
        await(() -> texts(cards).contains("已用完/已过期(1)"));
        return cards;
    }

    @Test
    public void cardsAndTheLogOfOne() {
        loginAs(SHOPKEEPER);
        MedicinalCardActivity cards = cards();
        await(() -> texts(cards).containsAll(Arrays.asList("可用(1)", "调理卡 | 面值 200元", "200.00", "调理卡 | 面值 50元", "0.00")));
        // findViewById returns the first matching record icon, so the dialog that opens is the one
        // the next line finds by the card number YS20250001.
        tap(cards.findViewById(R.id.vid_imc_record_igview));
        View log = dialogShowing("卡号：YS20250001");
        await(() -> texts(log).containsAll(Arrays.asList("+¥200.00", "余额：¥200.00", "2025.03.01 10:00:00")));
    }

    @Test
    public void bindACardFromThePage() {
        loginAs(SHOPKEEPER);
        MedicinalCardActivity cards = cards();
        tap(cards, "绑定礼品卡");
        bindCard();
        // The count moving from 可用(1) to 可用(2) shows the list reloaded after the bind screen
        // finished.
        await(() -> texts(cards).contains("可用(2)"));
        // the new card is the list's second
        ((RecyclerView) cards.findViewById(R.id.vid_fmci_recycler)).scrollToPosition(1);
        await(() -> texts(cards).contains("调理卡 | 面值 100元"));
    }
}
