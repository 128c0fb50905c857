// Stand-in for the client kernel: a translatable text. There are no translation bundles, so a key's text is the key.
package so.i18n;

import java.io.Serializable;

public class IntlObj implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String key;

	public IntlObj(String bundle, String key) {
		this.key = key;
	}

	public static String createMessage(String bundle, String key) {
		return key;
	}

	@Override
	public String toString() {
		return key;
	}
}
