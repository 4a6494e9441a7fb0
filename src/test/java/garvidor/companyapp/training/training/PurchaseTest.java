/*
 * Covers paying for a training or a course: choosing the payment method in the bottom sheet, the
 * discount dialog Dialog_Codeoff with empty, refused, half-price and full codes, and the wallet
 * dialog Dialog_Codeoffe_wallet with success, server failure and too small a balance.
 * choosePayment and apply are the shared steps. choosePayment taps buy, picks a row of the sheet
 * and returns the intent the page started. apply types a code and taps a button in a dialog. After
 * a payment, tests reopen the page and read whether the payment block rl_payment is still shown,
 * which is how they tell whether the item was granted.
 */
package garvidor.companyapp.training.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** J5 buy online with a discount code (the gateway stand-in leaves it unpaid; a 100% code needs none), J6 pay from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @After
    public void tearDown() throws Exception {
        TrainingRun.done();
    }

    /** Taps "buy", then the way to pay in the bottom sheet; returns the payment dialog's intent. */
    static Intent choosePayment(android.app.Activity page, View buy, int way) throws Exception {
        AppDriver.tap(buy);
        // The sheet is whatever dialog the buy tap showed last; way is the view id of its row,
        // either llPayOnline or llWallet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(way).performClick();
        return TrainingRun.next(page);
    }

    private static void apply(android.app.Activity dialog, String code, int button) throws Exception {
        ((EditText) dialog.findViewById(R.id.edtOff)).setText(code);
        AppDriver.tap(dialog.findViewById(button));
    }

    @Test
    public void onlinePaymentWithACodeGoesToTheGatewayAndStaysLocked() throws Exception {
        TrainingRun.start(true);
        Act_Training_Single page = TrainingPageTest.open("t-leader");
        TrainingRun.waitForText(page, "۱۵۰,۰۰۰ تومان");
        Intent pay = choosePayment(page, page.findViewById(R.id.llOnClickPayment), R.id.llPayOnline);
        // The dialog is told what it is paying for; the course flow below passes "course".
        assertEquals("training", pay.getStringExtra("type_param"));
        Dialog_Codeoff dialog = (Dialog_Codeoff) AppDriver.start(pay);

        apply(dialog, "", R.id.tvOkOff);
        // There is no wait here, so an empty code is refused locally without a request.
        assertEquals("کد تخفیف نباید خالی باشد", TrainingRun.lastToast());
        apply(dialog, "NOPE", R.id.tvOkOff);
        // A refusal from the server arrives asynchronously, hence the wait.
        AppDriver.waitFor(() -> "کد تخفیف معتبر نیست".equals(TrainingRun.lastToast()));
        apply(dialog, "LEAD50", R.id.tvOkOff);
        AppDriver.waitFor(() -> dialog.tvPriceOff.getVisibility() == View.VISIBLE);
        // A 50% code on 150,000 gives 75,000, shown in Persian digits.
        assertEquals("۷۵,۰۰۰ تومان", dialog.tvPriceOff.getText().toString());
        assertEquals("۵۰% تخفیف", dialog.tvPersentOff.getText().toString());

        AppDriver.tap(dialog.tvNext);
        Intent gateway = TrainingRun.next(dialog);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // With an accepted code, Next opens the gateway URL through ACTION_VIEW and closes the
        // dialog.
        assertTrue(dialog.isFinishing());
        // The gateway link is fetched directly; the 402 means the purchase was never paid.
        HttpURLConnection bank = (HttpURLConnection) new URL(gateway.getDataString()).openConnection();
        assertEquals(402, bank.getResponseCode()); // the stand-in never takes the money

        Act_Training_Single after = TrainingPageTest.open("t-leader");
        // The payment block is still visible, so the training was not granted.
        assertEquals(View.VISIBLE, after.trainingFragment.rl_payment.getVisibility());
    }

    /** A code refused on Next, then another accepted on its own button: Next waits for the user, no payment starts. */
    @Test
    public void anAcceptedCodeAfterOneRefusedOnNextWaitsForNext() throws Exception {
        TrainingRun.start(true);
        Act_Training_Single page = TrainingPageTest.open("t-leader");
        Dialog_Codeoff dialog = (Dialog_Codeoff) AppDriver.start(choosePayment(page, page.findViewById(R.id.llOnClickPayment), R.id.llPayOnline));
        // The refused code is sent through Next, the path that would start a payment.
        apply(dialog, "NOPE", R.id.tvNext);
        AppDriver.waitFor(() -> "کد تخفیف معتبر نیست".equals(TrainingRun.lastToast()));
        apply(dialog, "LEAD50", R.id.tvOkOff);
        AppDriver.waitFor(() -> dialog.tvPriceOff.getVisibility() == View.VISIBLE);
        // The refused Next must not leave the button disabled, and accepting the code through
        // tvOkOff must not move on by itself.
        assertTrue(dialog.tvNext.isEnabled());
        assertEquals(View.VISIBLE, dialog.tvNext.getVisibility());
    }

    @Test
    public void aCodeThatMakesItFreeGrantsItAtOnce() throws Exception {
        TrainingRun.start(true);
        Act_Training_Single page = TrainingPageTest.open("t-leader");
        Dialog_Codeoff dialog = (Dialog_Codeoff) AppDriver.start(choosePayment(page, page.findViewById(R.id.llOnClickPayment), R.id.llPayOnline));
        apply(dialog, "GIFT100", R.id.tvOkOff);
        AppDriver.waitFor(() -> "رایگان".equals(dialog.tvPriceOff.getText().toString()));
        AppDriver.tap(dialog.tvNext);
        // A free result skips the gateway, and the dialog starts the training page again for the
        // same product.
        Intent reopened = TrainingRun.next(dialog); // no gateway: the training page again
        assertEquals("پرداخت موفق", TrainingRun.lastToast());
        assertEquals("t-leader", reopened.getStringExtra("product_uuid"));
        // A fresh page no longer shows the payment block, because the training is now owned.
        assertEquals(View.GONE, TrainingPageTest.open("t-leader").trainingFragment.rl_payment.getVisibility());
    }

    @Test
    public void aGuestIsAskedToSignInBeforeBuying() throws Exception {
        TrainingRun.start(false);
        Act_Training_Single page = TrainingPageTest.open("t-leader");
        AppDriver.tap(page.findViewById(R.id.llOnClickPayment));
        // For a guest, the buy tap shows a sign-in prompt dialog instead of the payment sheet.
        assertTrue(AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("برای استفاده ابتدا وارد حساب کاربری شوید"));
    }

    /** A wallet payment the server fails brings Next back usable, so the user can try again. */
    @Test
    public void aFailedWalletPaymentLeavesNextUsable() throws Exception {
        TrainingRun.start(true);
        // Injected after TrainingRun.start, so start's reset of the server comes first.
        StubServer.get().failPath("submit_payment_wallet", 500);
        Act_Training_Single page = TrainingPageTest.open("t-leader");
        Dialog_Codeoffe_wallet wallet = (Dialog_Codeoffe_wallet) AppDriver.start(
                choosePayment(page, page.findViewById(R.id.llOnClickPayment), R.id.llWallet));
        AppDriver.tap(wallet.findViewById(R.id.tvNext));
        AppDriver.waitFor(() -> wallet.getString(R.string.error_server_Failure).equals(TrainingRun.lastToast()));
        // After the server error, tvNext is enabled and visible again so the payment can be
        // retried.
        assertTrue(wallet.tvNext.isEnabled());
        assertEquals(View.VISIBLE, wallet.tvNext.getVisibility());
    }

    @Test
    public void walletPaysWhenItHoldsEnoughAndRefusesOtherwise() throws Exception {
        TrainingRun.start(true);
        Act_Course_Single_New course = CoursePageTest.open("co-leader-1");
        Intent pay = choosePayment(course, course.llOnClickPayment, R.id.llWallet);
        // The course flow marks the payment as a course, unlike "training" above.
        assertEquals("course", pay.getStringExtra("type_param"));
        Dialog_Codeoffe_wallet wallet = (Dialog_Codeoffe_wallet) AppDriver.start(pay);
        AppDriver.tap(wallet.findViewById(R.id.tvNext));
        Intent reopened = TrainingRun.next(wallet);
        assertEquals("پرداخت موفق", TrainingRun.lastToast());
        // The wallet balance kept in preferences drops to "0", so it held exactly enough for this
        // course.
        assertEquals("0", new ClsSharedPreference(wallet).getwallet());
        Act_Course_Single_New owned = (Act_Course_Single_New) AppDriver.start(reopened);
        // The started intent reopens the course, which now shows the enrolled label.
        TrainingRun.waitForText(owned, "ثبتنام شده");

        Act_Training_Single page = TrainingPageTest.open("t-leader");
        Dialog_Codeoffe_wallet refused = (Dialog_Codeoffe_wallet) AppDriver.start(
                choosePayment(page, page.findViewById(R.id.llOnClickPayment), R.id.llWallet));
        AppDriver.tap(refused.findViewById(R.id.tvNext));
        // With the wallet emptied, the training's price is refused with a not-enough-balance
        // toast.
        AppDriver.waitFor(() -> "موجودی کیف پول کافی نیست".equals(TrainingRun.lastToast()));
        // A refused wallet payment keeps the dialog open.
        assertTrue(!refused.isFinishing());
    }
}
