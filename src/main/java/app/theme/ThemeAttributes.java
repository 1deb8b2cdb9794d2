/*
 * Static holder of three constant int arrays, with the private constructor allowing no instances;
 * attrsStyle holds twenty values in ascending order, and attrsBadge and attrsColor hold one each.
 */
package app.theme;

public final class ThemeAttributes {
	private ThemeAttributes() {}

    public static final int[] attrsStyle = {
            2130903440,
            2130903441,
            2130903443,
            2130903448,
            2130903470,
            2130903472,
            2130903484,
            2130903489,
            2130903644,
            2130903645,
            2130903646,
            2130903655,
            2130903664,
            2130903871,
            2130903873,
            2130903919,
            2130903939,
            2130903940,
            2130903941,
            2130903942
    };

    public static final int[] attrsBadge = {2130903774};
    public static final int[] attrsColor = {2130903415};
}
