/*
 * Maps JSON objects to model objects and back by reflection. Each direction first looks for a
 * generated helper class named after the model with a fixed suffix, caching the result per class,
 * and calls the helper's static method when one exists. Otherwise fromJson builds an instance
 * through newInstance and fills its public fields by name through convert, and toJson writes
 * public fields through toJsonValue. Protocol models also carry five header values, read and
 * written through their getters and setters. convert and toJsonValue call back into fromJson and
 * toJson for nested objects.
 */
package unnamed;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON <-> model. A class with generated helpers (<Class>_JsonLubeParser.parse /
 * <Class>_JsonLubeSerializer.serialize) goes through them; any other class is read and written by
 * its public fields, keyed by field name, plus the protocol header for protocol models.
 */
public final class JsonMapper {
    /**
     * Per-class cache of parse helpers; a class without one is stored as NONE, so later calls skip
     * the Class.forName lookup.
     */
    private static final Map<Class<?>, Method> PARSERS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> SERIALIZERS = new ConcurrentHashMap<>();
    /** Marks a class that has no helper of the kind asked for. */
    private static final Method NONE;

    static {
        try {
            // Any non-null Method can serve as the marker, since ConcurrentHashMap takes no null
            // values; it is only compared by identity and never invoked.
            NONE = Object.class.getMethod("toString");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonMapper() {
    }

    /** Returns null for null json. */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(JSONObject json, Class<T> clazz) throws Exception {
        if (json == null || clazz == null) {
            return null;
        }
        Method parser = helper(PARSERS, clazz, "_JsonLubeParser", "parse", JSONObject.class);
        if (parser != NONE) {
            // The helper is called with a null receiver, and any exception it throws arrives
            // wrapped in InvocationTargetException.
            return (T) parser.invoke(null, json);
        }
        // A field whose key is missing from the JSON keeps whatever the chosen constructor gave
        // it.
        T target = newInstance(clazz);
        if (target instanceof ProtocolBaseModel) {
            ProtocolBaseModel model = (ProtocolBaseModel) target;
            // Each header value falls back to the model's current value, so an absent key leaves
            // the constructor's value in place.
            model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
            model.setPackageName(json.optString("packageName", model.getPackageName()));
            model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
            model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
            model.setVar1(json.optString("var1", model.getVar1()));
        }
        for (Field field : clazz.getFields()) {
            int mod = field.getModifiers();
            // Final fields are skipped here, although toJson writes them.
            if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || !isDataField(field) || !json.has(field.getName())) {
                continue;
            }
            Object value = json.opt(field.getName());
            // An explicit JSON null clears an object field but leaves a primitive field at its
            // current value, since null cannot go into a primitive.
            if (value == null || value == JSONObject.NULL) {
                if (!field.getType().isPrimitive()) {
                    field.set(target, null);
                }
                continue;
            }
            field.set(target, convert(value, field.getType(), field.getGenericType()));
        }
        return target;
    }

    /** Returns null for null obj. */
    public static JSONObject toJson(Object obj) throws JSONException {
        if (obj == null) {
            return null;
        }
        Class<?> clazz = obj.getClass();
        // The lookup uses the runtime class, both for the helper's name and for its parameter
        // type, so a subclass needs its own serializer and its parent's helper is not used.
        Method serializer = helper(SERIALIZERS, clazz, "_JsonLubeSerializer", "serialize", clazz);
        if (serializer != NONE) {
            try {
                return (JSONObject) serializer.invoke(null, obj);
            } catch (ReflectiveOperationException e) {
                // Reflection wraps the helper's exception. The cause is unwrapped, so a
                // JSONException reaches the caller as itself and anything else becomes a
                // JSONException carrying its text.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof JSONException) {
                    throw (JSONException) cause;
                }
                throw new JSONException(cause.toString());
            }
        }
        JSONObject json = new JSONObject();
        if (obj instanceof ProtocolBaseModel) {
            ProtocolBaseModel model = (ProtocolBaseModel) obj;
            // org.json removes a key whose value is null, so a null package name or var1 is left
            // out rather than written as null.
            json.put("packageName", model.getPackageName());
            json.put("clientPackageName", model.getClientPackageName());
            json.put("callbackId", model.getCallbackId());
            json.put("timeStamp", model.getTimeStamp());
            json.put("var1", model.getVar1());
        }
        for (Field field : clazz.getFields()) {
            // Only static and tool-added fields are skipped, so final fields are written as well.
            if (Modifier.isStatic(field.getModifiers()) || !isDataField(field)) {
                continue;
            }
            try {
                json.put(field.getName(), toJsonValue(field.get(obj)));
            } catch (IllegalAccessException e) {
                throw new JSONException(e.toString());
            }
        }
        return json;
    }

    /** Leaves out fields added by tools (synthetic or "__"-named). */
    private static boolean isDataField(Field field) {
        // Names starting with "$" are skipped too.
        return !field.isSynthetic() && !field.getName().startsWith("__") && !field.getName().startsWith("$");
    }

    private static Method helper(Map<Class<?>, Method> cache, Class<?> clazz, String suffix, String name,
                                 Class<?> param) {
        Method method = cache.get(clazz);
        if (method == null) {
            try {
                // The helper must be a class named after the model plus the suffix, loaded and
                // initialised in the model's class loader. Its public method is called with a null
                // receiver, so it must be static.
                method = Class.forName(clazz.getName() + suffix, true, clazz.getClassLoader()).getMethod(name, param);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // Only a missing class or method marks the class as having no helper; any other
                // failure, such as a failing static initialiser, propagates.
                method = NONE;
            }
            cache.put(clazz, method);
        }
        return method;
    }

    /**
     * The no-arg constructor, else the public one with fewest parameters (not the Parcel one, nor
     * one added by tools) given zero values.
     */
    static <T> T newInstance(Class<T> clazz) throws Exception {
        // Keeps the public constructor with the fewest parameters, and on a tie the first one met,
        // in whatever order getConstructors returns them. For example, with (), (Parcel) and (int,
        // String), the Parcel one is skipped and () is chosen.
        Constructor<?> best = null;
        for (Constructor<?> c : clazz.getConstructors()) {
            if (c.isSynthetic() || Arrays.asList(c.getParameterTypes()).contains(Parcel.class)) {
                continue;
            }
            if (best == null || c.getParameterCount() < best.getParameterCount()) {
                best = c;
            }
        }
        // With no usable public constructor, this falls back to a declared no-arg constructor of
        // any access, and throws NoSuchMethodException when there is none.
        if (best == null) {
            Constructor<T> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        }
        // Every argument gets its type's zero value from zero, so (int, String) is called as (0,
        // null).
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = zero(types[i]);
        }
        return clazz.cast(best.newInstance(args));
    }

    /**
     * Returns boxed zeros so reflection can unbox them into primitive parameters, and null for
     * every reference type.
     */
    private static Object zero(Class<?> type) {
        if (type == boolean.class) {
            return Boolean.FALSE;
        } else if (type == char.class) {
            return (char) 0;
        } else if (type == long.class) {
            return 0L;
        } else if (type == float.class) {
            return 0f;
        } else if (type == double.class) {
            return 0d;
        } else if (type == byte.class) {
            return (byte) 0;
        } else if (type == short.class) {
            return (short) 0;
        } else if (type == int.class) {
            return 0;
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type, Type generic) throws Exception {
        if (type == String.class) {
            // Any JSON value becomes a string through toString, so the number 5 gives "5" and a
            // nested object gives its JSON text.
            return value.toString();
        } else if (type == int.class || type == Integer.class) {
            // A string is first parsed as a double, then narrowed as Java narrows, so "3.7" into
            // an int field gives 3. A string that is not a number throws NumberFormatException.
            return ((Number) number(value)).intValue();
        } else if (type == long.class || type == Long.class) {
            return ((Number) number(value)).longValue();
        } else if (type == double.class || type == Double.class) {
            return ((Number) number(value)).doubleValue();
        } else if (type == float.class || type == Float.class) {
            return ((Number) number(value)).floatValue();
        } else if (type == short.class || type == Short.class) {
            return ((Number) number(value)).shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return ((Number) number(value)).byteValue();
        } else if (type == boolean.class || type == Boolean.class) {
            // Only a JSON true or the string "true", in any case, gives true; 1 or "yes" gives
            // false.
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
        } else if (type.isArray() && value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            Class<?> component = type.getComponentType();
            Object out = Array.newInstance(component, array.length());
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                // JSON null items keep the array's default, 0 or null, and every other item is
                // converted to the component type.
                if (item != null && item != JSONObject.NULL) {
                    Array.set(out, i, convert(item, component, component));
                }
            }
            return out;
        } else if (Collection.class.isAssignableFrom(type) && value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            Type element = Object.class;
            if (generic instanceof ParameterizedType) {
                element = ((ParameterizedType) generic).getActualTypeArguments()[0];
            }
            // A wildcard or type variable also ends as Object, so its items stay raw JSON values.
            // A nested generic such as List<List<X>> converts with its raw class and passes its
            // full type on.
            Class<?> elementClass = element instanceof Class ? (Class<?>) element
                    : element instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) element).getRawType()
                    : Object.class;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                if (item == null || item == JSONObject.NULL) {
                    list.add(null);
                } else {
                    list.add(elementClass == Object.class ? item : convert(item, elementClass, element));
                }
            }
            return list;
        } else if (value instanceof JSONObject && type != Object.class) {
            return fromJson((JSONObject) value, type);
        }
        // Anything else passes through unchanged, for example any value bound for an Object field.
        return value;
    }

    private static Object number(Object value) {
        return value instanceof Number ? value : Double.valueOf(value.toString());
    }

    private static Object toJsonValue(Object value) throws JSONException {
        if (value == null) {
            // A null goes back to the put in toJson, which then leaves the key out.
            return null;
        } else if (value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character) {
            // A char is written as a one-character string.
            return value instanceof Character ? value.toString() : value;
        } else if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                // Null items are written as JSONObject.NULL, so they appear as JSON null and keep
                // their index.
                array.put(item == null ? JSONObject.NULL : toJsonValue(item));
            }
            return array;
        } else if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            // Array.getLength and Array.get work on primitive arrays too, boxing each item, so
            // int[]{1, 2} becomes [1,2].
            for (int i = 0; i < Array.getLength(value); i++) {
                Object item = Array.get(value, i);
                array.put(item == null ? JSONObject.NULL : toJsonValue(item));
            }
            return array;
        } else if (value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        // Any other object becomes a nested JSON object through toJson, with its own helper
        // lookup.
        return toJson(value);
    }
}
