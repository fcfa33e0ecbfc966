/*
 * Robolectric tests that drive the driver app's wallet screens through an AppHost and check what
 * they show against the JSON data of the server that AppHost holds. Each test starts logged in,
 * opens the wallet or the benefits screen from the home drawer, and waits up to ten seconds for
 * each expected screen or text. The helpers read driver 1001's money account and the newest pay
 * order straight from that server data, so a test can compare the screen with the data before an
 * action and read it again after. Recharge and package purchases stop at the cashier web page and
 * are checked to leave the balance and owned packages unchanged.
 */
package com.tt.travel_and_driver;

import static com.tt.travel_and_driver.OrdersTest.openFromMenu;
import static com.tt.travel_and_driver.OrdersTest.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tt.travel_and_driver.main.LklWebViewActivity;
import com.tt.travel_and_driver.member.wallet.BuyItemCardActivity;
import com.tt.travel_and_driver.member.wallet.BuyPackageActivity;
import com.tt.travel_and_driver.member.wallet.ChargeCenterActivity;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;
import com.tt.travel_and_driver.member.wallet.WithDrawActivity;
import com.tt.travel_and_driver.member.wallet.WithDrawBindActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * The wallet and its records, withdrawal and the withdrawal account, recharge, packages and item
 * cards, from the home drawer. Payment is a stand-in that never takes money.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * A fresh host per test, so each test starts from its own app session.
     */
    private final AppHost host = new AppHost();

    @Before
    public void logIn() throws Exception {
        // Runs before every test, so every test begins on the home screen already logged in.
        startLoggedIn(host, "13800000001");
    }

    /** The stand-in server's wallet of driver 1001 (what the screens should show). */
    private static JsonObject account() {
        // Scans the server's money accounts for driver 1001 and throws if none matches, so a
        // missing fixture fails loudly rather than with a null.
        for (JsonElement element : AppHost.server().data.getAsJsonArray("moneyAccounts")) {
            if ("1001".equals(element.getAsJsonObject().get("driverId").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no wallet");
    }

    private static String money(JsonObject account, String name) {
        // Formats the amount with two decimals as a screen label would show it, e.g. 17.5 becomes
        // "17.50".
        return String.format("%.2f", account.get(name).getAsDouble());
    }

    private static JsonObject lastPayOrder() {
        com.google.gson.JsonArray orders = AppHost.server().data.getAsJsonArray("moneyPayOrders");
        // Takes the last element, so it relies on the server appending new pay orders at the end
        // and on at least one existing.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private void openWallet() throws InterruptedException {
        openFromMenu(host, "我的钱包");
        // The wallet counts as open only once the balance text is filled in, which means the
        // account data has arrived, not just that the activity started.
        assertTrue(host.waitFor(() -> host.current() instanceof MyWalletActivity
                && !((TextView) host.find("tv_wallet_balance")).getText().toString().isEmpty(), 10000));
    }

    private static String texts(View view) {
        // Collects the text of every TextView under the view depth-first, one per line; views that
        // are neither TextView nor ViewGroup add nothing, and a null view yields an empty string.
        StringBuilder builder = new StringBuilder();
        if (view instanceof TextView) {
            builder.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                builder.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return builder.toString();
    }

    @Test
    public void walletShowsTheAccountsAndTheRecordsOfTheMonthByKind() throws Exception {
        JsonObject account = account();
        openWallet();
        // The total of the three sub-accounts is summed in BigDecimal to avoid double rounding,
        // then printed with String.valueOf, so 100.00 + 20.50 + 30.00 is looked for as "150.5".
        double total = new BigDecimal(account.get("balance").getAsString()).add(new BigDecimal(account.get("redPacketAccountAmount").getAsString()))
                .add(new BigDecimal(account.get("depositAccountAmount").getAsString())).doubleValue();
        assertTrue(host.waitFor(() -> host.screen().contains(String.valueOf(total))
                && host.screen().contains("可提现金额：" + money(account, "withdrawableAmount") + "元"), 10000));
        // Concatenating a double prints Java's shortest form, so a balance of 100 is expected as
        // "100.0", not "100.00".
        assertTrue(host.screen().contains("订单账户" + account.get("balance").getAsDouble() + "元"));
        // Opening and cancelling the time picker must leave the wallet screen usable for the
        // record checks below.
        assertTrue(host.tap("tv_my_wallet_select_time"));
        assertTrue(host.waitFor(() -> host.find("请选择时间") != null, 10000));
        assertTrue(host.tap("取消"));

        // today's records, income and withdrawals apart on their tabs
        MyWalletActivity wallet = (MyWalletActivity) host.current();
        // Builds today's month and day in the records' label style: the ISO date's first five
        // characters (the year and its dash) are dropped, the remaining dash becomes the month
        // sign, and the day sign is appended.
        String today = LocalDate.now().toString().substring(5).replace("-", "月") + "日";
        // Waits until the first tab shows today's date so that all three record pages have loaded
        // before their text is read.
        assertTrue(host.waitFor(() -> texts(wallet.firstAccountFragment.pageFragments.get(0).getView()).contains(today), 10000));
        String all = texts(wallet.firstAccountFragment.pageFragments.get(0).getView());
        String in = texts(wallet.firstAccountFragment.pageFragments.get(1).getView());
        String out = texts(wallet.firstAccountFragment.pageFragments.get(2).getView());
        // Page 0 holds every record, page 1 only income and page 2 only withdrawals; the two
        // amounts are the fixture's records for today.
        assertTrue(all.contains("+17.27元") && all.contains("-100.00元"));
        assertTrue(in.contains("+17.27元") && !in.contains("-100.00元"));
        assertTrue(out.contains("-100.00元") && !out.contains("+17.27元"));
        // Invitation rewards belong to the red packet account, so the order account's list must
        // not show them.
        assertFalse(all.contains("邀请奖励"));

        assertTrue(host.tap("红包账户"));
        assertTrue(host.waitFor(() -> host.screen().contains("待入账金额：" + money(account, "redPacketFrozenAmount") + "元")
                && host.screen().contains("邀请奖励"), 10000));
    }

    @Test
    public void withdrawalChecksTheAmountThenGoesToTheBankCard() throws Exception {
        openWallet();
        JsonObject account = account();
        assertTrue(host.tap("tv_wallet_go_withdraw_click"));
        assertTrue(host.waitFor(() -> host.current() instanceof WithDrawActivity && host.screen().contains("招商银行 5678"), 10000));

        // more than the balance is refused on the screen, more than the withdrawable part by the server
        host.type("et_wallet_draw_price", new BigDecimal(account.get("balance").getAsString()).add(BigDecimal.ONE).toPlainString());
        assertTrue(host.tap("btn_wallet_alipay"));
        assertTrue(host.waitFor(() -> host.screen().contains("提现金额不能大于账号余额"), 10000));
        // The withdrawable limit is the order account's withdrawable part plus the red packet
        // amount being unfrozen; one cent over it is refused by the server instead.
        double withdrawable = account.get("withdrawableAmount").getAsDouble() + account.get("redPacketUnfreezingAmount").getAsDouble();
        host.type("et_wallet_draw_price", String.format("%.2f", withdrawable + 0.01));
        assertTrue(host.tap("btn_wallet_alipay"));
        assertTrue(host.waitFor(() -> host.screen().contains("提现金额超过可提现金额"), 10000));
        assertTrue(host.tap("取消"));

        double balance = account.get("balance").getAsDouble();
        double fromOrders = account.get("withdrawableAmount").getAsDouble();
        assertTrue(host.tap("全部提现"));
        // The withdraw-all button fills in the raw double text of that limit, not a two-decimal
        // value.
        assertEquals(String.valueOf(withdrawable), ((TextView) host.find("et_wallet_draw_price")).getText().toString());
        assertTrue(host.tap("btn_wallet_alipay"));
        assertTrue(host.waitFor(() -> host.screen().contains("操作成功，1-3个工作日会提到您的账户"), 10000));
        assertTrue(host.tap("确定"));
        assertTrue(host.waitFor(() -> host.current() instanceof MyWalletActivity, 10000));
        // After withdrawing everything, the server's unfreezing red packet amount is zero.
        assertEquals(0.0, account().get("redPacketUnfreezingAmount").getAsDouble(), 0.001);
        // Only the order account's withdrawable part leaves the balance, so the new balance is the
        // old one minus that part, shown both in two-decimal form and in the order account label.
        assertTrue(host.waitFor(() -> host.screen().contains(String.format("%.2f", balance - fromOrders)), 10000));
        assertTrue(host.waitFor(() -> host.screen().contains("订单账户" + (balance - fromOrders) + "元"), 10000));
    }

    @Test
    public void theWithdrawalAccountIsBoundUnderTheCertifiedName() throws Exception {
        openWallet();
        assertTrue(host.tap("提现账户"));
        assertTrue(host.waitFor(() -> host.current() instanceof WithDrawBindActivity, 10000));

        // Tapping bind with empty fields only prompts for the account and sends nothing.
        host.tap("绑定");
        assertTrue(host.waitFor(() -> host.screen().contains("请填写支付宝账号"), 10000));
        host.type("cet_wallet_bind", "zhangsan@example.com");
        host.type("cet_wallet_bind_name", "李四");
        host.tap("绑定");
        assertTrue(host.waitFor(() -> host.screen().contains("账号:zhangsan@example.com，姓名:李四"), 10000));
        host.tap("确定");
        // A name that differs from the driver's certified name is refused after confirmation, and
        // the dialog is dismissed.
        assertTrue(host.waitFor(() -> host.screen().contains("支付宝姓名与司机实名信息不一致"), 10000));
        host.tap("取消");

        // Now the certified name is typed, which the server accepts.
        host.type("cet_wallet_bind_name", "张三");
        host.tap("绑定");
        assertTrue(host.waitFor(() -> host.screen().contains("姓名:张三"), 10000));
        host.tap("确定");
        assertTrue(host.waitFor(() -> host.current() instanceof MyWalletActivity && host.screen().contains("绑定成功"), 10000));
        // The binding is stored on the server's account, not only shown on screen.
        assertEquals("zhangsan@example.com", account().get("alipayAccount").getAsString());
    }

    @Test
    public void rechargeGoesToTheCashierAndNothingIsPaidByItself() throws Exception {
        openWallet();
        // The balance is captured before recharge to prove later that it never changed.
        String balance = money(account(), "balance");
        assertTrue(host.tap("充值中心"));
        assertTrue(host.waitFor(() -> host.current() instanceof ChargeCenterActivity && host.screen().contains(balance), 10000));

        host.tap("充值");
        // Recharge with no amount is refused before any order is made.
        assertTrue(host.waitFor(() -> host.screen().contains("请填写充值金额"), 10000));
        host.type("cet_charge_center_input_money", "100");
        host.tap("充值");
        assertTrue(host.waitFor(() -> host.current() instanceof LklWebViewActivity, 10000));
        Intent cashier = host.current().getIntent();
        assertEquals("支付", cashier.getStringExtra("title"));
        // The cashier page is loaded from the server's counter path with the newest pay order's
        // number, so the order is created before the page opens.
        assertEquals(AppHost.server().url() + "lkl/counter?orderNo=" + lastPayOrder().get("orderId").getAsString(), cashier.getStringExtra("url"));
        assertEquals("ACCOUNT_RECHARGE", lastPayOrder().get("consumeType").getAsString());
        // The typed "100" is stored on the order with two decimals.
        assertEquals("100.00", lastPayOrder().get("amount").getAsString());

        // leaving the cashier page pays nothing
        host.back();
        assertTrue(host.waitFor(() -> host.current() instanceof ChargeCenterActivity, 10000));
        // Going back from the cashier leaves the order unpaid (status "0") and the balance as it
        // was.
        assertEquals("0", lastPayOrder().get("payStatus").getAsString());
        assertEquals(balance, money(account(), "balance"));
    }

    @Test
    public void packagesAreShownAndBoughtThroughTheCashierAndItemCardsListed() throws Exception {
        // the driver's own packages, from the drawer
        openFromMenu(host, "我的权益");
        // The benefits entry in the drawer lists the driver's own packages, with validity, state
        // and remaining orders.
        assertTrue(host.waitFor(() -> host.current() instanceof BuyPackageActivity && host.screen().contains("有效期至：2026-12-31"), 10000));
        assertTrue(host.screen().contains("使用中") && host.screen().contains("剩余单数：12") && host.screen().contains("已使用"));
        host.back();
        assertTrue(host.waitFor(() -> host.current() instanceof MainActivity, 10000));

        openWallet();
        assertTrue(host.tap("购买套餐"));
        assertTrue(host.waitFor(() -> host.current() instanceof BuyPackageActivity && host.screen().contains("周卡") && host.screen().contains("30单包"), 10000));
        // The owned package count is taken before buying to prove the unpaid purchase adds none.
        int owned = AppHost.server().data.getAsJsonArray("moneyOwnedPackages").size();
        assertTrue(host.tap("购买"));
        assertTrue(host.waitFor(() -> host.find("confirm_button") != null, 10000));
        // The purchase dialog starts at a quantity of 1.
        assertEquals("1", ((TextView) host.find("et_bug_package_value")).getText().toString());
        // the week card's validity is counted in days
        assertEquals("/7天", ((TextView) host.find("tv_buy_package_day")).getText().toString());
        // The plus button raises the quantity to 2, and the confirm button shows the total for
        // two.
        assertTrue(host.tap("+"));
        assertEquals("确认支付136.00元", ((TextView) host.find("confirm_button")).getText().toString());
        host.tap("confirm_button");
        assertTrue(host.waitFor(() -> host.current() instanceof LklWebViewActivity, 10000));
        assertEquals("PURCHASE_PACKAGE", lastPayOrder().get("consumeType").getAsString());
        assertEquals("136.00", lastPayOrder().get("amount").getAsString());
        // The package order exists but is unpaid, so no package is added.
        assertEquals(owned, AppHost.server().data.getAsJsonArray("moneyOwnedPackages").size());

        // Two backs are needed: from the cashier to the package screen, then to the wallet.
        host.back();
        assertTrue(host.waitFor(() -> host.current() instanceof BuyPackageActivity, 10000));
        host.back();
        assertTrue(host.waitFor(() -> host.current() instanceof MyWalletActivity, 10000));
        assertTrue(host.tap("购买道具卡"));
        assertTrue(host.waitFor(() -> host.current() instanceof BuyItemCardActivity && host.screen().contains("购买道具卡"), 10000));
        // The item card list holds the three cards in the server data.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) host.find("rv_buy_package_list")).getAdapter().getItemCount());
    }
}
