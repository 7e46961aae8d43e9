/*
 * Loads a per-channel configuration from XML and applies it. A file found through
 * XmlLoader.getBackDoorFullPath is tried first, and the raw resource eaglet_adaptor is read only
 * when that does not succeed. XmlLoader turns each tag into one of the builders here. The channel
 * builder collects int variables (written to native eaglet variables), redirect rules, and string
 * settings pushed through Adapter.TurboConfig at once or after a delay. The result is kept in the
 * static sChannelInfo, which redirectMsgForChannel later uses to rewrite message codes by name
 * through MessageMap. initFromFile and initFromRes do nothing once sChannelInfo is set.
 */
package com.autonavi.eaglet.surfacemng.cfg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Keep;

import com.autonavi.eaglet.surfacemng.Adapter;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BuilderDefaults;

@Keep
@SuppressWarnings("all")
public final class VarBuilder {
	public static final String TAG = "SurfaceViewManagerVar";
	public static final boolean DEBUG = true;
	public static final String BACK_DOOR_FILE = "eaglet_adaptor.xml";
	public static final String TAG_VER_DEVELOP = "sm_is_verDevelop";

	public static void debugLog(String s) {
		Config.debugLog(TAG,s);
	}

	/**
	 * Holds the accepted channel. It stays null until initFromStream accepts a channel, and it is
	 * assigned only after the whole document has been parsed, so builders running during parsing
	 * cannot read it yet.
	 */
	public static ChannelInfo sChannelInfo;

	public static interface Keyed {
		String key();
	}

	public static interface Variable {
		String name();
	}

	public static interface IntVariable extends Variable {
		int value();
	}

	public static interface Redirect extends Keyed {
		int redirectTo();
	}

	/**
	 * Both maps are keyed by name, so a later variable or redirect with the same name replaces the
	 * earlier one.
	 */
	public static class ChannelInfo {
		public String name;

		public final Map<String, Variable> variables = new HashMap<String, Variable>();

		public final Map<String, Keyed> redirects = new HashMap<String, Keyed>();

		public static String getName(ChannelInfo channelInfo) {
			return channelInfo.name;
		}

		public static String setName(ChannelInfo channelInfo, String name) {
			channelInfo.name = name;
			return name;
		}

		public static Map<String, Variable> getVariables(ChannelInfo channelInfo) {
			return channelInfo.variables;
		}

		public static Map<String, Keyed> getRedirects(ChannelInfo channelInfo) {
			return channelInfo.redirects;
		}

		public Keyed findRedirect(String key) {
			if (redirects.containsKey(key)) {
				return redirects.get(key);
			} else {
				return null;
			}
		}

		public void addRedirect(Keyed keyed) {
            // The key is read when the rule is inserted; apply runs after all of the redirect
            // element's attributes are set, so origin is already known.
            redirects.put(keyed.key(), keyed);
		}

		public void addVariable(Variable variable) {
            variables.put(variable.name(), variable);
		}

		public Variable findVariable(String key) {
			if (variables.containsKey(key)) {
				return variables.get(key);
			} else {
				return null;
			}
		}
	}

	/**
	 * 解析 channel 节点，id 非空且不包含当前渠道标识时忽略该渠道
	 *
	 * 读取配置逻辑：
	 *
	 * 1. 先去请求读取后门的默认配置文件
	 * {@link VarBuilder#initFromBackdoor()}
	 * 2. 没有配置文件再去读取eaglet_adaptor.xml
	 * {@link VarBuilder#initFromRes(Context)}
	 * @see VarBuilder#redirectMsgForChannel(Message)
	 */
	public static class ChannelBuilder implements XmlLoader.Builder {
		public boolean skipped;

		public ChannelInfo channelInfo;

		/**
		 * Only the id attribute matters. channelInfo is created when id is empty or contains the
		 * channel id from JNIContext as a substring, so id "a,b" accepts channel "b". Any other id
		 * marks the builder skipped, and XmlLoader then drops the channel and all its children.
		 * Attributes are applied before children, so channelInfo exists by the time addChild runs.
		 */
		public void setAttribute(String name, String value) {
			if("id".equals(name)) {
				String vh = Adapter.JNIContext().getChannelId();
				if(value.length() == 0 || value.contains(vh)) {
					channelInfo = new ChannelInfo();
					ChannelInfo.setName(channelInfo, value);
				} else {
					skipped = true;
				}
			}
		}

		public boolean isIgnored() {
			return skipped;
		}

		/**
		 * int children register their variable, redirect and SetString children apply themselves,
		 * and any other builder is dropped.
		 */
		public void addChild(XmlLoader.Builder source) {
			if (source instanceof IntConsumer) {
				IntConsumer intConsumer = (IntConsumer) source;
				intConsumer.register(channelInfo);
			} else if (source instanceof ChannelConsumer) {
				ChannelConsumer channelConsumer = (ChannelConsumer) source;
				channelConsumer.apply(channelInfo);
			}
		}
	}

	/**
	 * int 节点：声明一个 eaglet 整型变量并设置其值
	 * @see MessageMap
	 */
	public static class IntVarBuilder implements IntConsumer {
		public Variable eagletVar;

		public int value;

		/**
		 * Adds the variable to the channel and writes the parsed value to the native store;
		 * reading it back serves only to log both values.
		 */
		public void register(ChannelInfo channelInfo) {
			channelInfo.addVariable(eagletVar);
			setEagletVariable(eagletVar.name(), value);
			int varValue = getEagletVariable(eagletVar.name(), 0);
			debugLog(eagletVar.name() + "=" + value + "," + varValue);
		}

		/**
		 * XmlLoader calls this for a leaf such as <int name="x">5</int> with name "x" and value
		 * "5". Non-numeric text makes parseInt throw, which aborts the whole document parse.
		 * value() queries the native store on every call, so it reflects later writes rather than
		 * the parsed number.
		 */
		public void setAttribute(String name, String value) {
			debugLog("IntVar " + name + "=" + value);
			eagletVar = new IntVariable() {
				public String name() {
					return name;
				}

				public int value() {
					return getEagletVariable(name(), 0);
				}
			};

			this.value = Integer.parseInt(value);
		}

		public boolean isIgnored() {
			return BuilderDefaults.isIgnored(this);
		}

		public void addChild(XmlLoader.Builder source) {
			BuilderDefaults.addChild(this, source);
		}
	}

	/**
	 * 字符串设置处理
	 */
	public static class SetStringBuilder implements ChannelConsumer {
		/**
		 * Delay in milliseconds, taken from the delay attribute; the default of 0 writes the
		 * strings synchronously while the file is being parsed.
		 */
		public int delay;

		public final List<XmlLoader.NamedValueItem> items = new ArrayList<XmlLoader.NamedValueItem>();

		/**
		 * delay 为 0 时立即写入，否则延迟到主线程写入
		 */
		public void apply(ChannelInfo channelInfo) {
			if (delay == 0) {
				applyStrings();
			} else {
				// The delayed write always runs on the main thread, whatever thread parsed the
				// file.
				Handler handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Runnable() {
					public void run() {
						applyStrings();
					}
				}, delay);
			}
		}

		public void applyStrings() {
			for (XmlLoader.NamedValueItem item : items) {
				debugLog("setString " + item.name + "=" + item.value);

				// A false result is only logged; the remaining items are still written.
				if (!Adapter.TurboConfig().setString(item.name, item.value)) {
					debugLog("setString false");
				}
			}
		}

		public void addChild(XmlLoader.Builder source) {
			// Children declared as UiCfg or FnCfg arrive as NamedValueItem, with the name from the
			// name attribute and the value from the trimmed text; other children are ignored.
			if (source instanceof XmlLoader.NamedValueItem) {
				items.add((XmlLoader.NamedValueItem) source);
			}
		}

		public void setAttribute(String name, String value) {
			debugLog("setInfo " + name + "=" + value);
			if ("delay".equals(name)) {
				delay = Integer.parseInt(value);
			}
		}

		public boolean isIgnored() {
			return BuilderDefaults.isIgnored(this);
		}
	}

	// 写入期间打开 sm_func_config_write_enable
	public static class StringFuncBuilder extends SetStringBuilder {
		@Override
		public void applyStrings() {
			setEagletVariable("sm_func_config_write_enable", 1);
			for (XmlLoader.NamedValueItem item : items) {
				debugLog("setStringFuncConfig " + item.name + "=" + item.value);
				if (!Adapter.TurboConfig().setStringFuncConfig(item.name, item.value)) {
					debugLog("setStringFuncConfig false");
				}
			}
			setEagletVariable("sm_func_config_write_enable", 0);
		}
	}

	/**
	 * 记录 消息转发目标
	 * Redirect to another msg id
	 */
	public static class RedirectBuilder implements ChannelConsumer {
		public String origin;

		public String target;

		public Keyed redirect;

		/**	将转发规则加入渠道信息
		 * @param channelInfo
		 */
		public void apply(ChannelInfo channelInfo) {
			channelInfo.addRedirect(redirect);
		}

		public void addChild(XmlLoader.Builder source) {
			BuilderDefaults.addChild(this, source);
		}

		/**
		 * origin is read lazily through key(), so attribute order does not matter, but a redirect
		 * object exists only once direct has been seen. The target is resolved through MessageMap
		 * on every redirectTo call, so an unknown name throws IllegalArgumentException when a
		 * message is redirected, not at parse time.
		 */
		public void setAttribute(String name, String value) {
			if ("origin".equals(name)) {
				origin = value;
			} else if ("direct".equals(name)) {
				target = value;
				redirect = new Redirect() {
					public String key() {
						return origin;
					}

					public int redirectTo() {
						return MessageMap.codeOf(target);
					}
				};
			}
		}

		public boolean isIgnored() {
			return BuilderDefaults.isIgnored(this);
		}
	}

	/**
	 * 记录 消息转发目标
	 * 条件变量为 1 时转发到 direct，否则转发到 else
	 */
	public static class RedirectIfBuilder extends RedirectBuilder {
		public IntVariable condition;

		public String elseTarget;

		public void setAttribute(String name, String value) {
			// direct is handled here rather than in super so it does not replace the conditional
			// redirect with an unconditional one; origin falls through to super.
			if ("direct".equals(name)) {
				target = value;
			} else if ("if".equals(name)) {
				final String conditionName = value;
                redirect = new Redirect() {
                    @Override
                    public int redirectTo() {
                        // The condition variable is looked up on first use because sChannelInfo is
                        // assigned only after parsing finishes; the result is then cached in the
                        // builder's field.
                        if (condition == null) {
                            condition = (IntVariable) sChannelInfo.findVariable(conditionName);
                        }
                        int conditionalValue = condition.value();
                        debugLog("if_condition: " + condition.name() + "=" + conditionalValue);
                        if (conditionalValue == 1) {
                            return MessageMap.codeOf(target);
                        } else {
                            return MessageMap.codeOf(elseTarget);
                        }
                    }

                    @Override
                    public String key() {
                        return origin;
                    }
                };
			} else if ("else".equals(name)) {
                elseTarget = value;
			} else {
				super.setAttribute(name, value);
			}
		}
	}

	/**
	 * 用于将消息名映射到消息值
	 */
	public static class MessageMap {
		/**
		 * Maps the message names used in the XML to Message.what codes; names must match exactly,
		 * including case.
		 */
		public final static Map<String, Integer> codes = new HashMap<String, Integer>();

		static {
			codes.put("ACTIVITY_CREATE", 0);
			codes.put("ACTIVITY_PAUSE", 3);
			codes.put("ACTIVITY_RESUME", 2);
			codes.put("ACTIVITY_STOP", 4);
			codes.put("ACTIVITY_DESTROY", 17);
			codes.put("WINDOW_FOCUS_CHANGE", 8);
			codes.put("SURFACE_CREATE", 9);
			codes.put("SURFACE_CHANGE", 10);
			codes.put("SURFACE_DESTROY", 12);
			codes.put("NULL", -1);
			debugLog("initMessageMap: size=" + codes.size());
		}

		/**
		 * Throws IllegalArgumentException for any name not in codes, such as a misspelled one.
		 */
		public static int codeOf(String key) {
			return lookupCode(key);
		}

		/**
		 * Scans the map linearly: nameOf(2) returns "ACTIVITY_RESUME" and nameOf(5) returns null.
		 * Each non-matching entry is logged along the way.
		 */
		public static String nameOf(int code) {
			if (codes != null) {
				for (String strCodeName : codes.keySet()) {
					int strCode = codes.get(strCodeName);
					if (strCode == code) {
						return strCodeName;
					} else {
						debugLog(strCodeName + "  " + strCode);
					}
				}
			}
			return null;
		}

		public static int lookupCode(String key) {
			if (codes.containsKey(key)) {
				return codes.get(key);
			} else {
				throw new IllegalArgumentException();
			}
		}
	}

	public static interface ChannelConsumer extends XmlLoader.Builder {
		void apply(ChannelInfo channelInfo);
	}

	public static interface IntConsumer extends XmlLoader.Builder {
		void register(ChannelInfo channelInfo);
	}

	public static int getEagletVariable(String name, int defValue) {
		return getChannelVariableNative(name, defValue);
	}

	public static void setEagletVariable(String name, int value) {
		setChannelVariableNative(name, value);
	}

	/**
	 * The resource is read only when the file was not requested or initFromBackdoor returned
	 * false, and only if loadRes is set and context is non-null.
	 */
	public static void init(Context context, boolean loadDoor, boolean loadRes) {
		if (! (loadDoor && initFromBackdoor()) && loadRes && context != null) {
			initFromRes(context);
		}
	}

	public static Variable getVariable(String variableName) {
		if (sChannelInfo != null) {
			return sChannelInfo.findVariable(variableName);
		} else {
			return null;
		}
	}

	public static boolean sInitFromRes = false;

	/**
	 * 按当前渠道的转发规则改写消息，没有规则时返回原消息
	 */
	public static int redirectMsgForChannel(Message msg) {
		// A null name means no channel matched, or the channel was cleared for having no variables
		// or rules, so the message passes through unchanged.
		if (sChannelInfo == null || ChannelInfo.getName(sChannelInfo) == null) {
			return msg.what;
		}
		// Rules are matched by message name. With origin ACTIVITY_PAUSE and direct ACTIVITY_STOP,
		// what 3 becomes "ACTIVITY_PAUSE" and the returned code is 4.
		Keyed keyed = sChannelInfo.findRedirect(VarBuilder.MessageMap.nameOf(msg.what));
		int redirectCode = msg.what;
		if (keyed != null) {
			Redirect redirect = (Redirect) keyed;
			redirectCode = redirect.redirectTo();
			debugLog("redirect: src=" + VarBuilder.MessageMap.nameOf(msg.what) + ", direct=" + VarBuilder.MessageMap.nameOf(redirectCode));
		}
		return redirectCode;
	}

	public static native void addChannelVariableNative(String[] varNames, int[] varValues);

	public static native int getChannelVariableNative(String var, int defValue);

	public static native int setChannelVariableNative(String var, int value);

	public static boolean initFromBackdoor() {
		String filePath = XmlLoader.getBackDoorFullPath(BACK_DOOR_FILE);
		return initFromFile(filePath);
	}

	/**
	 * Returns false without reading when a channel is already loaded or the path is empty. Any I/O
	 * or parse exception is logged and also yields false, which lets init fall back to the
	 * resource.
	 */
	public static boolean initFromFile(String filePath) {
		boolean ret = false;

		if (sChannelInfo != null) {
			return false;
		}

		if (filePath == null || filePath.length() == 0) {
			return false;
		}

		try {
			debugLog("initFromBackdoor begin " + filePath);

			InputStream inputStream = null;
			try {
				inputStream = new FileInputStream(filePath);
				ret = initFromStream(inputStream);
			} finally {
				if (inputStream != null) {
					inputStream.close();
				}
			}

		} catch (Exception ex) {
			debugLog(ex.toString());
			ex.printStackTrace();
		}

		debugLog("initFromBackdoor end ret=" + ret);

		return ret;
	}

	/**
	 * Read channel from raw resource and parse XML
	 * @param context
	 */
	public static void initFromRes(final Context context) {
		// Set before the early return so that initFromStream writes sm_is_verDevelop=1 for a
		// configuration read from the resource.
		sInitFromRes = true;

		if (sChannelInfo != null) {
			return;
		}

		int resId = context.getResources().getIdentifier("eaglet_adaptor", "raw", context.getPackageName());
		debugLog("eaglet_adaptor=" + resId);
		// getIdentifier returns 0 when the app has no raw resource named eaglet_adaptor.
		if(resId == 0) {
			return;
		}

		debugLog("initFromRes begin");

		InputStream inputStream = null;
		try {
			inputStream = context.getResources().openRawResource(resId);
			initFromStream(inputStream);
		} catch (Exception ex) {
			debugLog(ex.toString());
		} finally {
			try {
				if(inputStream != null) {
					inputStream.close();
				}
			} catch (Exception ex) {
				debugLog(ex.toString());
			}
		}

		debugLog("initFromRes end");
	}

	public static boolean initFromStream(InputStream inputStream) {
		if (sInitFromRes || isVerDevelop()) {
			setEagletVariable(TAG_VER_DEVELOP, 1);
		}

		XmlLoader loader = new XmlLoader();
		// Tag names are case-sensitive element names. The root element must be channel, since the
		// result is cast to ChannelBuilder.
		loader.addBuilder("channel", ChannelBuilder.class);
		loader.addBuilder("int", IntVarBuilder.class);
		loader.addBuilder("redirect", RedirectBuilder.class);
		loader.addBuilder("redirect_if", RedirectIfBuilder.class);
		loader.addBuilder("SetString", SetStringBuilder.class);
		loader.addBuilder("UiCfg", XmlLoader.NamedValueItem.class);
		loader.addBuilder("SetStringFunc", StringFuncBuilder.class);
		loader.addBuilder("FnCfg", XmlLoader.NamedValueItem.class);

		// The loader returns null when the root is skipped for another channel id or parsing
		// fails, which leaves sChannelInfo unchanged.
		ChannelBuilder channelBuilder = (ChannelBuilder) loader.initFromStream(inputStream);
		if (channelBuilder != null) {
			sChannelInfo = channelBuilder.channelInfo;
		}

		if (sChannelInfo == null) {
			return false;
		}

		if (ChannelInfo.getVariables(sChannelInfo).size() == 0 &&
			ChannelInfo.getRedirects(sChannelInfo).size() == 0) {
			// 没有变量也没有转发规则：清空名称，消息不再改写
			ChannelInfo.setName(sChannelInfo, null);
		}

		// A cleared channel still counts as loaded, so init does not fall back to the resource.
		return true;
	}

	/**
	 * 是否为开发版：版本名最后一段数字除以100000不大于1
	 */
	public static boolean isVerDevelop() {
		boolean verDeveloping = false;
		try {
			String versionName = Adapter.JNIContext().getAppVersionName();
			// Takes the text after the last dot, or the whole string when there is no dot. Integer
			// division makes "x.y.150000" give 1, which counts as development, while "x.y.250000"
			// gives 2, which does not. A null name or a parse failure leaves the result false.
			String buildVersion = versionName.substring(versionName.lastIndexOf(".") + 1);
			int buildCode = Integer.parseInt(buildVersion);
			debugLog("isVerDevelop versionName=" + versionName);
			verDeveloping = (buildCode / 100000 <= 1);
		} catch (Exception ex) {
			debugLog(ex.toString());
		}
		return verDeveloping;
	}
}
