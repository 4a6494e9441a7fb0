/*
 * Grab bag of static one-line helpers: arithmetic, string building and concatenation, array
 * copying, logging, view colouring, RecyclerView item animation delays and a logout-then-restart
 * routine. The helpers share no state, and each works only on its arguments. Several StringBuilder
 * helpers append to the builder they are given and then also return its full text, so the caller's
 * builder is changed as well.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.KryoException;
import com.esotericsoftware.kryo.Serializer;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.measurement.internal.zzfw;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import garvidor.companyapp.training.Component.ClsSharedPreference;

public class AppUtils {

    // --- Numeric ---
    public static float mapRange(float value, float fromLow, float fromRange, float toLow) { return (value - fromLow) * fromRange + toLow; }
    /**
     * String.valueOf turns a null obj into the four characters "null", so addStringLength(null, 3)
     * returns 7.
     */
    public static int addStringLength(Object obj, int length) { return String.valueOf(obj).length() + length; }
    /**
     * A null s throws NullPointerException. Overflow wraps silently. Example: "a" has hashCode 97,
     * so hashMix("a", 3, 31) = (97 + 3) * 31 = 3100.
     */
    public static int hashMix(String s, int hash, int prime) { return (s.hashCode() + hash) * prime; }
    /**
     * Copies one element from src at index onto the end of target and returns count + length, not
     * the new size; an out-of-range index throws before target changes.
     */
    public static int appendListItem(List src, int index, List target, int count, int length) { target.add(src.get(index)); return count + length; }
    /**
     * Stores the pair's second value under key, replacing any earlier entry for that key; the
     * pair's first value is unused. Returns count + length.
     */
    public static int putPairValue(Pair pair, Map target, Object key, int count, int length) { target.put(key, pair.getSecond()); return count + length; }
    /**
     * The inflater comes from parent's context, but root decides the layout params. With
     * attachToRoot true, the returned view is root rather than the inflated layout.
     */
    public static View inflateLayout(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) { return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot); }
    /**
     * javaClass is cast to Class unchecked, so a non-Class argument throws ClassCastException; the
     * id is returned boxed.
     */
    public static Integer registerKryoType(Object javaClass, Kryo kryo, Serializer serializer, int id) { kryo.register((Class) javaClass, serializer, id); return id; }
    /**
     * charAt autoboxes the char to Character before invoke; an index outside 0 to length-1 throws
     * IndexOutOfBoundsException.
     */
    public static Object applyCharFunction(CharSequence _this, int index, Function1 function) { return function.invoke(_this.charAt(index)); }

    // --- Strings ---
    public static String buildString(int length, String str0, int ordinal) { return new StringBuilder(length).append(str0).append(ordinal).toString(); }
    /**
     * length is only the starting capacity, not a limit, so a capacity of 0 still gives "a1b2" for
     * ("a", 1, "b", 2); a negative length throws.
     */
    public static String buildStringFive(int length, String str0, int ordinal0, String str1, int ordinal1) { return new StringBuilder(length).append(str0).append(ordinal0).append(str1).append(ordinal1).toString(); }
    public static String buildStringFour(int length, String str0, String str1, String str2) { return new StringBuilder(length).append(str0).append(str1).append(str2).toString(); }
    /**
     * Appends to sb, changing it, and returns sb's whole text, including anything it held before.
     */
    public static String appendViewInfo(RecyclerView rv, StringBuilder sb) { sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext()); return sb.toString(); }

    // --- Concatenation ---
    public static String concatStringInt(String str0, int ordinal) { return str0 + ordinal; }
    /**
     * Concatenation runs left to right, so ("a", 1, "b") gives "a1b" rather than adding numbers; a
     * null str0 becomes "null".
     */
    public static String concatStringIntString(String str0, int ordinal, String str1) { return str0 + ordinal + str1; }
    public static String concatStringLong(String str0, long ordinal) { return str0 + ordinal; }
    public static String concatStringObject(String str0, Object obj) { return str0 + obj; }
    public static String concatStringObjectString(String str0, Object obj, String str1) { return str0 + obj + str1; }
    public static String concatStrings(String str0, String str1) { return str0 + str1; }
    public static String concatThreeStrings(String str0, String str1, String str2) { return str0 + str1 + str2; }
    /**
     * sb is changed in place and its full contents are returned, so a second call on the same
     * builder repeats the earlier text in its result.
     */
    public static String appendIntAndString(StringBuilder sb, int ordinal, String str0) { sb.append(ordinal); sb.append(str0); return sb.toString(); }
    public static String appendObjectAndString(StringBuilder sb, Object obj, String str0) { sb.append(obj); sb.append(str0); return sb.toString(); }
    public static String appendTwoStrings(StringBuilder sb, String str0, String str1) { sb.append(str0); sb.append(str1); return sb.toString(); }
    public static String appendThreeStrings(StringBuilder sb, String str0, String str1, String str2) { sb.append(str0); sb.append(str1); sb.append(str2); return sb.toString(); }
    /**
     * Returns the builder itself, not a String, so callers can keep appending.
     */
    public static StringBuilder newStringBuilderFour(int length, String str0, String str1, String str2, String str3) { return new StringBuilder(length).append(str0).append(str1).append(str2).append(str3); }
    public static StringBuilder newStringBuilderObject(Object obj, String str0) { return new StringBuilder().append(obj).append(str0); }
    public static StringBuilder newStringBuilder(String str) { return new StringBuilder().append(str); }
    /**
     * Always puts in a fresh empty list, replacing any list already stored under key; the returned
     * list is the one now in the map.
     */
    public static ArrayList createListEntry(Map map, Object key) { ArrayList list = new ArrayList(); map.put(key, list); return list; }

    // --- Arrays ---
    public static void copyArrayRange(int length, int fromStart, int fromEnd, Object src, int srcPos, Object dest, int destPos) { System.arraycopy(src, srcPos, dest, destPos, length - fromStart - fromEnd); }

    // --- Logging ---
    public static void logWarning(int length, String str0, int level, String tag) { Log.w(tag, new StringBuilder(length).append(str0).append(level).toString()); }
    /**
     * Resources.getColor(int) resolves the id without a theme, and the colour replaces any earlier
     * colour filter on the ImageView.
     */
    public static void setImageTintColor(Context context, int colorId, ImageView iv) { iv.setColorFilter(context.getResources().getColor(colorId)); }
    public static void setTextColorRes(Context context, int colorId, TextView tv) { tv.setTextColor(context.getResources().getColor(colorId)); }
    public static void setActivityTextColor(AppCompatActivity activity, int colorId, TextView tv) { tv.setTextColor(activity.getResources().getColor(colorId)); }
    /**
     * The message is handed unchanged to the object reached through zzat().zzb(), with no
     * formatting or null check here.
     */
    public static void logMeasurementInfo(zzfw appMeasurement, String msg) { appMeasurement.zzat().zzb().zza(msg); }
    public static void logMeasurementValue(zzfw appMeasurement, String msg, Object obj) { appMeasurement.zzat().zzb().zzb(msg, obj); }
    /**
     * The class name goes in first, then className; the trace added to ex also holds anything sb
     * contained before.
     */
    public static void addTraceWithClass(Class javaClass, StringBuilder sb, String className, KryoException ex) { sb.append(javaClass.getName()); sb.append(className); ex.addTrace(sb.toString()); }
    public static void appendFourStrings(StringBuilder sb, String str0, String str1, String str2, String str3) { sb.append(str0); sb.append(str1); sb.append(str2); sb.append(str3); }
    /**
     * Only the list's size and the given index go in as extras; the list's elements are not copied
     * into the intent.
     */
    public static void putListSizeExtras(List list, Intent intent, String sizeKey, String indexKey, int index) { intent.putExtra(sizeKey, list.size()); intent.putExtra(indexKey, index); }

    // ===== Animation delay utilities =====
    public static void animateAddDelay(BaseItemAnimator anim, RecyclerView.ViewHolder vh, ViewPropertyAnimatorCompat vpa) {
        // The delay is the adapter position times the add duration, divided by 4 and made
        // positive: position 3 with a 120 ms duration gives 90 ms. A holder with position -1 gets
        // abs(-30) = 30 ms.
        vpa.setStartDelay(Math.abs(vh.getAdapterPosition() * anim.getAddDuration() / 4)).start();
    }
    public static void animateRemoveDelay(BaseItemAnimator anim, RecyclerView.ViewHolder vh, ViewPropertyAnimatorCompat vpa) {
        // Same stagger, using the old position and the remove duration; integer division
        // truncates, so position 1 with 150 ms gives 37 ms.
        vpa.setStartDelay(Math.abs(vh.getOldPosition() * anim.getRemoveDuration() / 4)).start();
    }
    public static ViewPropertyAnimatorCompat setAddListener(BaseItemAnimator anim, RecyclerView.ViewHolder vh, ViewPropertyAnimatorCompat vpa) {
        // The listener goes on the item view's own animator from animate(), not on vpa, and vpa is
        // returned unchanged.
        vh.itemView.animate().setListener(anim.new DefaultAddAnimatorListener(vh)); return vpa;
    }
    public static ViewPropertyAnimatorCompat setRemoveListener(BaseItemAnimator anim, RecyclerView.ViewHolder vh, ViewPropertyAnimatorCompat vpa) {
        // On start the removal is reported as starting; on end ViewHelper.clear runs on the view
        // first, and only then is the removal reported finished.
        return vpa.setListener(new androidx.core.view.ViewPropertyAnimatorListenerAdapter() { @Override public void onAnimationStart(View v) { anim.dispatchRemoveStarting(vh); } @Override public void onAnimationEnd(View v) { jp.wasabeef.recyclerview.internal.ViewHelper.clear(v); anim.dispatchRemoveFinished(vh); } });
    }

    // ===== Logging/Restart utilities =====
    public static void logVerbose(String tagPrefix, Object obj, String tag) {
        // tag is the Android log tag; the message is tagPrefix followed by obj, and a null obj
        // prints as "null".
        android.util.Log.v(tag, tagPrefix + obj);
    }
    public static void logoutAndRestart(ClsSharedPreference pref, Activity activity, Class target, int flags) {
        // Logout runs first, before the intent is built or started.
        pref.logoutUser();
        Intent intent = new Intent(activity, target);
        // setFlags replaces any flags the intent had, so callers must pass every flag they need in
        // one value.
        intent.setFlags(flags);
        activity.startActivity(intent);
        // finish comes after the start request, so pressing back from the new screen does not
        // return to this activity.
        activity.finish();
    }
    // String concat builder utilities
    public static StringBuilder buildStringBuilderIntString(String path, int value, String method) {
        // Returns the builder, not its text, so callers can append more before calling toString.
        return new StringBuilder().append(path).append(value).append(method);
    }
    public static StringBuilder buildStringBuilderObject(String path, Object object, String method) {
        return new StringBuilder().append(path).append(object).append(method);
    }
    public static StringBuilder buildStringBuilderStrings(String value, String method) {
        return new StringBuilder().append(value).append(method);
    }

    // ===== Image utilities =====
    public static void setImageDrawableRes(Context context, int drawableId, ImageView iv) {
        // Resources.getDrawable(int) loads without a theme; an unknown id throws
        // Resources.NotFoundException.
        iv.setImageDrawable(context.getResources().getDrawable(drawableId));
    }
}
