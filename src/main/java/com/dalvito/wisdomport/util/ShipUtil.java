/*
 * Chooses a ship's map marker drawable and its drawing size from the ship's type code, its speed
 * string and the map zoom level. getShipIcon is the entry point: it routes on the first character
 * of ship_type to one of seven private icon pickers. Each picker rounds the speed to a whole
 * number that selects one of eleven drawables, 0 through 9 plus one for everything else. Height is
 * then the inverse-function constant divided by zoom, and width comes from getShipIconSize using
 * the same speed buckets. getPointSize separately maps a zoom value to a point size, and a single
 * shared instance is obtained through getInstance.
 */
package com.dalvito.wisdomport.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalvito.wisdomport.R;
import com.dalvito.wisdomport.logic.bean.info.ShipShowInfo;
import com.dalvito.wisdomport.logic.bean.rsp.ShipInfo;

/**
 * Every method reads only its arguments and the Context's resources, so a result never depends on
 * an earlier call.
 */
public class ShipUtil {
    private static final String TAG = "ShipUtil";
    /**
     * Created lazily on the first getInstance call and then reused by every later caller.
     */
    private static ShipUtil mInstance;

    /**
     * Divided by the zoom value in getShipIcon, so marker height is inversely proportional to
     * zoom.
     */
    private static final double INVERSE_FUNCTION_CONSTANT = 1000000;
    /**
     * Private so that callers can only obtain the shared instance through getInstance.
     */
    private ShipUtil() {}

    /**
     * Synchronized so that two threads making the first call at the same time cannot each create a
     * separate instance.
     */
    public static synchronized ShipUtil getInstance() {
        if (mInstance == null) {
            mInstance = new ShipUtil();
        }
        return mInstance;
    }

    /**
     * Each threshold is double the one below it (152459, 304918, 609836), and a larger zoom value
     * yields a smaller point. For example, 400000 passes the second test and gives 4, while 700000
     * gives 2.
     */
    public int getPointSize(double zoomlevel) {
        // Remains -1 when the zoom is at or below 152459, including zero and negative values, so
        // callers must treat -1 as "no size chosen".
        int pointSize = -1;
        if (zoomlevel > 609836) {
            pointSize = 2;
        } else if (zoomlevel > 304918) {
            pointSize = 4;
        } else if (zoomlevel > 152459) {
            pointSize = 6;
        }
        return pointSize;
    }

    /**
     * Icon picker for ship_type values starting with "3". It rounds the speed string and uses the
     * result to choose among ship_zyc and ship_zyc1 through ship_zyc10; for example, "2.5" rounds
     * to 3 and gives ship_zyc3.
     */
    private Drawable getZycIcon(Context context, String speed) {
        Drawable mShipShow = null;
        int iSpeed = 0;
        // A null or non-numeric speed throws, the exception is only printed, and iSpeed stays 0,
        // so the base speed-0 icon is shown instead of failing.
        try {
            iSpeed = Math.round(Float.parseFloat(speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (iSpeed > 0 && iSpeed < 1) {
            iSpeed = 1;
        }
        // Rounded speeds 1 to 9 pick the drawable with the same number; 0 picks the drawable with
        // no number suffix.
        switch (iSpeed) {
            case 0:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_zyc);
                break;
            case 1:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_zyc1);
                break;
            case 2:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_zyc2);
                break;
            case 3:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_zyc3);
                break;
            case 4:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_zyc4);
                break;
            case 5:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_zyc5);
                break;
            case 6:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_zyc6);
                break;
            case 7:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_zyc7);
                break;
            case 8:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_zyc8);
                break;
            case 9:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_zyc9);
                break;
            // Catches every rounded speed of 10 or more and every negative one; for example, "-1"
            // and "14" both give ship_zyc10.
            default:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_zyc10);
                break;
        }
        return mShipShow;
    }

    /**
     * Icon picker for ship_type values starting with "4". Its parsing and buckets match the other
     * pickers and getShipIconSize, so a change to the bucket boundaries must be made in all of
     * them for the icon and the width to stay in step.
     */
    private Drawable getGslIcon(Context context, String speed) {
        Drawable mShipShow = null;
        int iSpeed = 0;
        try {
            // Math.round rounds halves upward: "0.5" becomes 1, "0.49" becomes 0 and "-0.5"
            // becomes 0, so small positive speeds below one half still show the speed-0 icon.
            iSpeed = Math.round(Float.parseFloat(speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (iSpeed > 0 && iSpeed < 1) {
            iSpeed = 1;
        }
        // Uses the ship_gsl drawable set with the same 0-to-9-plus-default layout as the other
        // pickers.
        switch (iSpeed) {
            case 0:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gsl);
                break;
            case 1:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gsl1);
                break;
            case 2:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gsl2);
                break;
            case 3:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gsl3);
                break;
            case 4:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gsl4);
                break;
            case 5:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gsl5);
                break;
            case 6:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gsl6);
                break;
            case 7:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gsl7);
                break;
            case 8:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gsl8);
                break;
            case 9:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gsl9);
                break;
            // Speeds of 10 and above share ship_gsl10 with negative speeds.
            default:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gsl10);
                break;
        }
        return mShipShow;
    }

    /**
     * Icon picker for ship_type values starting with "6", drawing on the ship_kl drawable set.
     */
    private Drawable getKlIcon(Context context, String speed) {
        Drawable mShipShow = null;
        int iSpeed = 0;
        // An unparsable speed leaves the speed-0 icon selected, as in the other pickers.
        try {
            iSpeed = Math.round(Float.parseFloat(speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (iSpeed > 0 && iSpeed < 1) {
            iSpeed = 1;
        }
        switch (iSpeed) {
            case 0:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_kl);
                break;
            case 1:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_kl1);
                break;
            case 2:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_kl2);
                break;
            case 3:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_kl3);
                break;
            case 4:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_kl4);
                break;
            case 5:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_kl5);
                break;
            case 6:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_kl6);
                break;
            case 7:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_kl7);
                break;
            case 8:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_kl8);
                break;
            case 9:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_kl9);
                break;
            // A rounded speed of 10 or more, or below zero, lands here.
            default:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_kl10);
                break;
        }
        return mShipShow;
    }

    /**
     * Icon picker for ship_type values starting with "7", drawing on the ship_hl drawable set.
     */
    private Drawable getHlIcon(Context context, String speed) {
        Drawable mShipShow = null;
        int iSpeed = 0;
        // For example, "7.5" rounds to 8 and selects ship_hl8.
        try {
            iSpeed = Math.round(Float.parseFloat(speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (iSpeed > 0 && iSpeed < 1) {
            iSpeed = 1;
        }
        switch (iSpeed) {
            case 0:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_hl);
                break;
            case 1:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_hl1);
                break;
            case 2:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_hl2);
                break;
            case 3:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_hl3);
                break;
            case 4:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_hl4);
                break;
            case 5:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_hl5);
                break;
            case 6:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_hl6);
                break;
            case 7:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_hl7);
                break;
            case 8:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_hl8);
                break;
            case 9:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_hl9);
                break;
            default:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_hl10);
                break;
        }
        return mShipShow;
    }

    /**
     * Icon picker for ship_type values starting with "8", drawing on the ship_yl drawable set.
     */
    private Drawable getYlIcon(Context context, String speed) {
        Drawable mShipShow = null;
        int iSpeed = 0;
        // A null speed ends up here as a caught exception and yields ship_yl.
        try {
            iSpeed = Math.round(Float.parseFloat(speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (iSpeed > 0 && iSpeed < 1) {
            iSpeed = 1;
        }
        switch (iSpeed) {
            case 0:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_yl);
                break;
            case 1:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_yl1);
                break;
            case 2:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_yl2);
                break;
            case 3:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_yl3);
                break;
            case 4:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_yl4);
                break;
            case 5:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_yl5);
                break;
            case 6:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_yl6);
                break;
            case 7:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_yl7);
                break;
            case 8:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_yl8);
                break;
            case 9:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_yl9);
                break;
            default:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_yl10);
                break;
        }
        return mShipShow;
    }

    /**
     * Fallback picker used for any ship_type whose first character is not 3 to 8, including an
     * empty string, so every non-null type receives an icon.
     */
    private Drawable getQtczIcon(Context context, String speed) {
        Drawable mShipShow = null;
        int iSpeed = 0;
        try {
            iSpeed = Math.round(Float.parseFloat(speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (iSpeed > 0 && iSpeed < 1) {
            iSpeed = 1;
        }

        // For example, a speed of "12.3" rounds to 12 and falls through to ship_qtcz10.
        switch (iSpeed) {
            case 0:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_qtcz);
                break;
            case 1:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_qtcz1);
                break;
            case 2:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_qtcz2);
                break;
            case 3:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_qtcz3);
                break;
            case 4:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_qtcz4);
                break;
            case 5:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_qtcz5);
                break;
            case 6:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_qtcz6);
                break;
            case 7:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_qtcz7);
                break;
            case 8:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_qtcz8);
                break;
            case 9:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_qtcz9);
                break;
            default:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_qtcz10);
                break;
        }
        return mShipShow;
    }

    /**
     * Icon picker for ship_type values starting with "5"; it loads the ship_gwc drawable set.
     */
    private Drawable getTlIcon(Context context, String speed) {
        Drawable mShipShow = null;
        int iSpeed = 0;
        // For example, "0.2" rounds to 0 and gives ship_gwc.
        try {
            iSpeed = Math.round(Float.parseFloat(speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (iSpeed > 0 && iSpeed < 1) {
            iSpeed = 1;
        }
        switch (iSpeed) {
            case 0:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gwc);
                break;
            case 1:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gwc1);
                break;
            case 2:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gwc2);
                break;
            case 3:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gwc3);
                break;
            case 4:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gwc4);
                break;
            case 5:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gwc5);
                break;
            case 6:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gwc6);
                break;
            case 7:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gwc7);
                break;
            case 8:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gwc8);
                break;
            case 9:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gwc9);
                break;
            default:
                mShipShow = context.getResources().getDrawable(R.drawable.ship_gwc10);
                break;
        }
        return mShipShow;
    }

    /**
     * Builds the display record for one ship. When shipInfo is null, the returned object has a
     * null shipIcon, and height and width are left as the record's own defaults.
     */
    public ShipShowInfo getShipIcon(Context context, ShipInfo shipInfo, double zoomLevel) {
        ShipShowInfo mShipShowInfo = new ShipShowInfo();
        Drawable mShipShow = null;
        if (shipInfo != null) {
            // Only the first character decides, so "35" and "3" choose the same icon. The prefixes
            // are distinct single characters, so reordering the branches does not change any
            // result.
            if (shipInfo.ship_type.startsWith("3")) { // 作业船
                mShipShow = getZycIcon(context, shipInfo.speed);
            } else if (shipInfo.ship_type.startsWith("4")) { // 高速船
                mShipShow = getGslIcon(context, shipInfo.speed);
            } else if (shipInfo.ship_type.startsWith("5")) { // 港务船
                mShipShow = getTlIcon(context, shipInfo.speed);
            } else if (shipInfo.ship_type.startsWith("6")) { // 客轮
                mShipShow = getKlIcon(context, shipInfo.speed);
            } else if (shipInfo.ship_type.startsWith("7")) { // 货轮
                mShipShow = getHlIcon(context, shipInfo.speed);
            } else if (shipInfo.ship_type.startsWith("8")) { // 液轮
                mShipShow = getYlIcon(context, shipInfo.speed);
            } else {
                mShipShow = getQtczIcon(context, shipInfo.speed);
            }
            // For example, a zoom of 200000 gives a height of 1000000 / 200000 = 5.0, and doubling
            // the zoom halves the height.
            mShipShowInfo.height = (float) (INVERSE_FUNCTION_CONSTANT / zoomLevel);
            // Must run after height is set because the width is height multiplied by a speed
            // factor. For example, height 5.0 with speed "6" gives width 10.0.
            mShipShowInfo.width = getShipIconSize(zoomLevel, shipInfo.speed, mShipShowInfo.height);
        }
        // Assigned outside the null check so that a null shipInfo yields a null icon in the
        // record.
        mShipShowInfo.shipIcon = mShipShow;
        return mShipShowInfo;
    }

    /**
     * Returns the height scaled by a factor chosen from the rounded speed. It is public, so it can
     * also size a marker whose height was computed elsewhere.
     */
    public float getShipIconSize(double zoomLevel, String speed, float height) {
        float mShipSize = 0;
        int iSpeed = 0;
        // Parses and rounds exactly as the icon pickers do, so the same speed string always
        // selects matching icon and width buckets.
        try {
            iSpeed = Math.round(Float.parseFloat(speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (iSpeed > 0 && iSpeed < 1) {
            iSpeed = 1;
        }
        // Speed 0, or an unparsable one, keeps a factor of 1. As in the icon methods, 10 and above
        // and negative speeds fall to default, the speed-10 factor of 2.7805.
        switch (iSpeed) {
            case 0:
                // At speed 0 the width equals the height.
                mShipSize = height;
                break;
            case 1:
                mShipSize = (float) (height * 1.121);
                break;
            case 2:
                mShipSize = (float) (height * 1.317);
                break;
            // For example, "3.4" rounds to 3, and a height of 5.0 gives a width of 5.0 × 1.512 =
            // 7.56.
            case 3:
                mShipSize = (float) (height * 1.512);
                break;
            case 4:
                mShipSize = (float) (height * 1.609);
                break;
            case 5:
                mShipSize = (float) (height * 1.805);
                break;
            case 6:
                // Speed 6 exactly doubles the height, so a height of 5.0 gives a width of 10.0.
                mShipSize = height * 2;
                break;
            case 7:
                mShipSize = (float) (height * 2.195);
                break;
            case 8:
                // For example, "8.4" rounds to 8, and a height of 2.0 gives 4.78.
                mShipSize = (float) (height * 2.39);
                break;
            case 9:
                mShipSize = (float) (height * 2.585);
                break;
            default:
                mShipSize = (float) (height * 2.7805);
                break;
        }
        return mShipSize;
    }
}
