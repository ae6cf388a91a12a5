/*
 * Declares a final class of int constants, each named after a color in a dark and a light variant,
 * so other code can refer to a color by name rather than by number. The class has no methods and
 * no state beyond these constants, so there is no call order to keep.
 */
package android.support.v7.a;

/**
 * Only static final fields are declared, so nothing here needs an instance; the class is final and
 * cannot be subclassed.
 */
public final class d {
	/**
	 * Each field is a compile-time constant, so the compiler copies its value into every class
	 * that reads it; changing a value here has no effect on those classes until they are
	 * recompiled.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 2131230924;
	public static final int abc_background_cache_hint_selector_material_light = 2131230925;
	/**
	 * Declaration order does not follow value order: this entry sits between two of the higher
	 * values, so code must not assume neighbouring names hold neighbouring numbers.
	 */
	public static final int abc_input_method_navigation_guard = 2131230860;
	public static final int abc_primary_text_disable_only_material_dark = 2131230926;
	public static final int abc_primary_text_disable_only_material_light = 2131230927;
	public static final int abc_primary_text_material_dark = 2131230928;
	public static final int abc_primary_text_material_light = 2131230929;
	public static final int abc_search_url_text = 2131230930;
	public static final int abc_search_url_text_normal = 2131230861;
	public static final int abc_search_url_text_pressed = 2131230862;
	public static final int abc_search_url_text_selected = 2131230863;
	public static final int abc_secondary_text_material_dark = 2131230931;
	public static final int abc_secondary_text_material_light = 2131230932;
	/**
	 * Names come in matching _dark and _light pairs, and no two fields share a value, so a pair
	 * always names two distinct entries.
	 */
	public static final int accent_material_dark = 2131230864;
	public static final int accent_material_light = 2131230865;
	public static final int background_floating_material_dark = 2131230866;
	public static final int background_floating_material_light = 2131230867;
	public static final int background_material_dark = 2131230868;
	public static final int background_material_light = 2131230869;
	public static final int bright_foreground_disabled_material_dark = 2131230871;
	public static final int bright_foreground_disabled_material_light = 2131230872;
	public static final int bright_foreground_inverse_material_dark = 2131230873;
	public static final int bright_foreground_inverse_material_light = 2131230874;
	public static final int bright_foreground_material_dark = 2131230875;
	public static final int bright_foreground_material_light = 2131230876;
	public static final int button_material_dark = 2131230877;
	public static final int button_material_light = 2131230878;
	public static final int dim_foreground_disabled_material_dark = 2131230891;
	public static final int dim_foreground_disabled_material_light = 2131230892;
	public static final int dim_foreground_material_dark = 2131230893;
	public static final int dim_foreground_material_light = 2131230894;
	public static final int highlighted_text_material_dark = 2131230895;
	public static final int highlighted_text_material_light = 2131230896;
	public static final int hint_foreground_material_dark = 2131230897;
	public static final int hint_foreground_material_light = 2131230898;
	public static final int link_text_material_dark = 2131230899;
	public static final int link_text_material_light = 2131230900;
	/**
	 * The material_ entries are single named shades rather than dark and light pairs.
	 */
	public static final int material_blue_grey_800 = 2131230901;
	public static final int material_blue_grey_900 = 2131230902;
	public static final int material_blue_grey_950 = 2131230903;
	public static final int material_deep_teal_200 = 2131230904;
	public static final int material_deep_teal_500 = 2131230905;
	public static final int primary_dark_material_dark = 2131230906;
	public static final int primary_dark_material_light = 2131230907;
	public static final int primary_material_dark = 2131230908;
	public static final int primary_material_light = 2131230909;
	public static final int primary_text_default_material_dark = 2131230910;
	public static final int primary_text_default_material_light = 2131230911;
	public static final int primary_text_disabled_material_dark = 2131230912;
	public static final int primary_text_disabled_material_light = 2131230913;
	public static final int ripple_material_dark = 2131230914;
	public static final int ripple_material_light = 2131230915;
	public static final int secondary_text_default_material_dark = 2131230916;
	public static final int secondary_text_default_material_light = 2131230917;
	public static final int secondary_text_disabled_material_dark = 2131230918;
	public static final int secondary_text_disabled_material_light = 2131230919;
	public static final int switch_thumb_normal_material_dark = 2131230920;
	public static final int switch_thumb_normal_material_light = 2131230921;
}
