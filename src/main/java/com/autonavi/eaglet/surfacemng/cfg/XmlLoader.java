/*
 * Turns an XML document into a tree of Builder objects. Callers register a Builder class per tag
 * with addBuilder, and parsing creates a fresh builder for each matching element. Each element's
 * attributes are applied before its children are visited, and every child builder that is not
 * ignored is handed to its parent with addChild. The root builder returned by initFromStream or
 * initFromFile therefore holds the assembled result. Elements with a single child node are treated
 * as leaf name/value items, and parse or I/O failures yield null instead of an exception.
 */
package com.autonavi.eaglet.surfacemng.cfg;

import androidx.annotation.Keep;

import com.autonavi.eaglet.surfacemng.Adapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import unnamed.BuilderDefaults;

@Keep
public final class XmlLoader {
    public static final String TAG = "SurfaceViewManagerXml";
    public static final String SDCARD_PATH = "/sdcard";
    public static final String NAVI_PATH = "/amapauto9/";
    public static final boolean DEBUG = false;
    /**
     * Maps a tag name to its Builder class; each class needs an accessible no-argument constructor
     * because getObject uses newInstance.
     */
    public final Map<String, Class> declareInfoMap = new HashMap<String, Class>();

    /**
     * Discards its message, so logging in this class has no effect.
     */
    public static void debugLog(String s) {
	}

    // 查找后门配置文件的完整路径，不存在时返回null
    public static String getBackDoorFullPath(String fileName) {
        try {
            // The directory is joined directly to the file name, so it must already end with a
            // separator. A failure here falls through to the fixed /sdcard/amapauto9/ location.
            String path1 = Adapter.JNIContext().getBackDoorDir();

            File f2 = new File(path1 + fileName);
            if (f2.exists())
                return f2.getAbsolutePath();
        } catch (Exception ex) {
            debugLog(ex.toString());
        }
        try {
            String path2 = NAVI_PATH + fileName;
            File f2 = new File(SDCARD_PATH + path2);
            if (f2.exists())
                return f2.getAbsolutePath();
        } catch (Exception ex) {
            debugLog(ex.toString());
        }

        return null;
    }

	public static class ElementParser {
		public static Builder parseStream(InputStream inputStream, XmlLoader xmlLoader) {
			return parseDocument(inputStream, xmlLoader);
		}

		public static Builder parseFile(String uriPath, XmlLoader xmlLoader) {
			return openAndParse(uriPath, xmlLoader);
		}

		/**
		 * 对上层Element节点解析并创建对应的Builder
		 * @param ele
		 * @return
		 */
		public static Builder parseElement(Element ele, XmlLoader xmlLoader) {
			Builder declareBuilder = null;
			debugLog("readXmlByDOM: parseElement=" + ele.getTagName());
			// An unregistered tag yields null, which drops the element and its whole subtree.
			if ((declareBuilder = xmlLoader.getObject(ele.getTagName())) == null) {
				return null;
			}

			applyAttributes(ele, declareBuilder);
			// Ignore is checked after attributes are applied, so a builder can decide from its
			// attributes, as ChannelBuilder does with id, to skip all of its children.
			if (declareBuilder.isIgnored()) {
				debugLog("readXmlByDOM: ignoredItem=" + ele.getTagName());
				return null;
			}
			NodeList nodeList = ele.getChildNodes();
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);
				if (node instanceof Element) {
					Element element = ((Element) node);
					parseChild(xmlLoader, declareBuilder, element);
				}
			}
			return declareBuilder;
		}

		public static void parseChild(XmlLoader xmlLoader, Builder declareBuilder, Element element) {
			// Exactly one child node, such as a lone text node, marks a leaf. An empty element, or
			// one with several nodes (including whitespace text between child elements), is parsed
			// recursively.
			if (element.getChildNodes().getLength() == 1) {
				addChildElement(xmlLoader, declareBuilder, element);
			} else {
				Builder childBuilder = parseElement(element, xmlLoader);
				if (childBuilder != null) {
					declareBuilder.addChild(childBuilder);
				}
			}
		}

		public static void applyAttributes(Element ele, Builder v) {
			for (int i = 0; i < ele.getAttributes().getLength(); i++) {
				Node node = ele.getAttributes().item(i);
				debugLog("readXmlByDOM: attr nodeName=" + node.getNodeName() + ", nodeValue=" + node.getNodeValue());
				v.setAttribute(node.getNodeName(), node.getNodeValue());
			}
		}

		public static Builder parseDocument(InputStream inputStream, XmlLoader xmlLoader) {
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				try {
					// 不加载外部实体
					factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (Exception ex) {
					// A parser that rejects these features is still used; the error is only
					// logged.
					debugLog(ex.toString());
				}
				DocumentBuilder dombuilder = factory.newDocumentBuilder();
				Document doc = dombuilder.parse(inputStream);
				Element root = doc.getDocumentElement();
				return parseElement(root, xmlLoader);
			} catch (Exception ex) {
				ex.printStackTrace();
				return null;
			}
		}

		public static Builder openAndParse(String filePath, XmlLoader xmlLoader) {
			try (InputStream inputStream = new FileInputStream(filePath)) {
				return parseDocument(inputStream, xmlLoader);
			} catch (Exception ex) {
				debugLog(ex.toString());
			}
			return null;
		}

		/**
		 * 将XML节点转换为声明Builder
		 */
		public static void addChildElement(XmlLoader xmlLoader, Builder declareBuilder, Element element) {
			// A registered leaf tag gets its name attribute and trimmed text through setAttribute,
			// and its other attributes are not applied. An unregistered leaf becomes a
			// NamedValueItem built from the element.
			Builder eleBuilder = xmlLoader.getObject(element.getTagName());
			if (eleBuilder == null) {
				eleBuilder = new NamedValueItem(element);
			} else {
				eleBuilder.setAttribute(element.getAttribute("name"), element.getTextContent().trim());
			}

			declareBuilder.addChild(eleBuilder);
		}
	}

	@SuppressWarnings("unchecked")
	private Builder getObject(String tag) {
		Builder builder = null;
		try {
			Class cls;
			if ((cls = declareInfoMap.get(tag)) != null) {
				// A new instance is made per element, so builders never share state across
				// elements.
				builder = (Builder) cls.newInstance();
			}

			if (cls == null) {
				debugLog("Item not declared: " + tag);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return builder;
	}

	/**
	 * 构造一个节点
	 */
	public static class NamedValueItem implements Builder {
		public String value;

		public String name;

		public NamedValueItem() {}

		public NamedValueItem(Element element) {
			String nameAttr = element.getAttribute("name");
			// DOM getAttribute returns an empty string when the attribute is absent, in which case
			// the tag name becomes the item name.
			if (nameAttr.length() == 0) {
				name = element.getTagName();
			} else {
				name = element.getAttribute("name");
			}

			value = element.getTextContent().trim();
			debugLog("BaseItemBuilder name " + name + ", value=" + value);
		}

		@Override
		public void setAttribute(String name, String value) {
			debugLog("BaseItemBuilder setTag " + name + "=" + value);
			// The attribute name becomes the item name and the last call wins; addChildElement
			// uses this to pass the name and the text.
			this.name = name;
			this.value = value;
		}

		@Override
		public boolean isIgnored() {
			return BuilderDefaults.isIgnored(this);
		}

		@Override
		public void addChild(Builder child) {
			BuilderDefaults.addChild(this, child);
		}

		/**
		 * Requires an exact, case-sensitive match.
		 */
		public boolean isTrue() {
			return "true".equals(value);
		}
	}

	/**
	 * XML 节点对应的构建对象
	 */
	public static interface Builder {
		void setAttribute(final String name, final String value);

		boolean isIgnored();

		void addChild(Builder builder);
	}

	public <T extends Builder> void addBuilder(String key, Class<T> cls) {
		// Registering the same tag again replaces the earlier class.
		declareInfoMap.put(key, cls);
	}

    public Builder initFromFile(String filePath) {
        return ElementParser.parseFile(filePath, this);
    }

    public Builder initFromStream(InputStream inputStream) {
        return ElementParser.parseStream(inputStream, this);
    }
}
