/*
 * Snapshot of the player's level, coins and lives. Its fields are package-private, so the manager
 * edits a copy before publishing it to observers.
 */
package com.norvara.bestpaheliyan.data;

public class UserData {
    int level;
    long coins;
    int life;

    UserData(int level, long coins, int life) {
        this.level = level;
        this.coins = coins;
        this.life = life;
    }

    UserData copy() {
        return new UserData(level, coins, life);
    }

    public long getCoins() {
        return coins;
    }

    public int getLevel() {
        return level;
    }

    public int getLife() {
        return life;
    }
}
