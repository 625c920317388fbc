// Stand-in for the Umeng analytics SDK (not served). No network:
// game levels, purchases and bonuses are kept in memory only.
package com.umeng.analytics.game;

import java.util.ArrayList;
import java.util.List;

public class UMGameAgent {
    private static final List<String> EVENTS = new ArrayList<>();

    private static synchronized void record(String entry) {
        EVENTS.add(entry);
    }

    public static void startLevel(String level) {
        record("start:" + level);
    }

    public static void finishLevel(String level) {
        record("finish:" + level);
    }

    public static void failLevel(String level) {
        record("fail:" + level);
    }

    public static void setPlayerLevel(int level) {
        record("player:" + level);
    }

    public static void buy(String item, int number, double price) {
        // The price is not recorded here, and neither is any source in bonus or pay below, though
        // Umeng's agent reports them.
        record("buy:" + item + "x" + number);
    }

    public static void use(String item, int number, double price) {
        record("use:" + item + "x" + number);
    }

    public static void bonus(double coin, int source) {
        record("bonus:" + coin);
    }

    public static void bonus(String item, int number, double price, int source) {
        record("bonus:" + item + "x" + number);
    }

    public static void pay(double money, double coin, int source) {
        record("pay:" + money);
    }

    public static void pay(double money, String item, int number, double price, int source) {
        record("pay:" + money + ":" + item);
    }
}
