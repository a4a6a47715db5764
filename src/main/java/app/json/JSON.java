/*
 * Holds process-wide defaults for JSON parsing and serialization: time zone, locale, type key,
 * date format and two feature bit masks. Each mask starts as an OR of feature flags. The static
 * initializer then adjusts the masks from a shared properties object and creates two thread-local
 * slots. getMapping looks up type substitutions in a concurrent map.
 */
package app.json;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import app.pool.Filter;
import app.pool.ProcessorFactory;
import app.serializer.ConfigFactory;
import app.serializer.SecurityMode;
import app.serializer.Transform;
import app.util.Charsets;

public abstract class JSON implements JsonSerializable, JsonAware {

    public static TimeZone defaultTimeZone = TimeZone.getDefault();
    public static Locale defaultLocale = Locale.getDefault();
    public static String defaultTypeKey = "@type";
    static final Transform[] emptySerializers = new Transform[0];
    public static String defaultDateFormat = "yyyy-MM-dd HH:mm:ss";
    private static final ConcurrentHashMap typeMappings = new ConcurrentHashMap(16);
    /**
     * Each feature contributes its bit through getMask, and the leading 0 leaves the OR unchanged.
     * The value is public and mutable, so later code can still change it.
     */
    public static int defaultParserFeatures = Filter.AutoCloseSource.getMask() | 0
            | Filter.InternFieldNames.getMask()
            | Filter.UseBigDecimal.getMask()
            | Filter.AllowUnQuotedFieldNames.getMask()
            | Filter.AllowSingleQuotes.getMask()
            | Filter.AllowArbitraryCommas.getMask()
            | Filter.SortFeidFastMatch.getMask()
            | Filter.IgnoreNotMatch.getMask();
    /**
     * Built the same way as the parser mask. applyProperties may later set or clear the
     * MapSortField bit.
     */
    public static int defaultSerializeFeatures = 0 | SecurityMode.QuoteFieldNames.getMask()
            | SecurityMode.SkipTransientField.getMask() | SecurityMode.WriteEnumUsingName.getMask()
            | SecurityMode.SortField.getMask();
    private static final ThreadLocal localConfigs;
    private static final ThreadLocal localFlags;

    // Adjusts the default feature masks from the given configuration properties
    private static void applyProperties(Properties p) {
        // A value of "true" sets the bit and "false" clears it. Any other value, including an
        // absent property (null), leaves the mask unchanged.
        String s = p.getProperty("fastjson.serializerFeatures.MapSortField");
        int mask = SecurityMode.MapSortField.getMask();
        if ("true".equals(s)) {
            defaultSerializeFeatures |= mask;
        } else if ("false".equals(s)) {
            defaultSerializeFeatures &= ~mask;
        }

        // These parser properties can only add bits. No property value here removes a parser
        // feature.
        if ("true".equals(p.getProperty("parser.features.NonStringKeyAsString"))) {
            defaultParserFeatures |= Filter.NonStringKeyAsString.getMask();
        }

        // Either property name enables the check.
        if ("true".equals(p.getProperty("parser.features.ErrorOnEnumNotMatch"))
                || "true".equals(p.getProperty("fastjson.parser.features.ErrorOnEnumNotMatch"))
        ) {
            defaultParserFeatures |= Filter.ErrorOnEnumNotMatch.getMask();
        }

        // ASM is turned off on both global factories at once. Any value other than "false" leaves
        // them as they are.
        if ("false".equals(p.getProperty("fastjson.asmEnable"))) {
            ProcessorFactory.getGlobalInstance().setAsmEnable(false);
            ConfigFactory.getGlobalInstance().setAsmEnable(false);
        }
    }



    public static Type getMapping(Type type) {
        // Returns null for a null type or an unmapped type. The null guard is required because
        // ConcurrentHashMap.get throws on a null key.
        return type != null ? (Type) typeMappings.get(type) : null;
    }

    static {
        // Static field initializers run in textual order before this block, so the property
        // overrides change the initial masks rather than being overwritten by them.
        applyProperties(Charsets.defaultProperties);
        localConfigs = new ThreadLocal();
        localFlags = new ThreadLocal();
    }



}
