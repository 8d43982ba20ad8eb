// Replacement for ez-vcard's Android module, which no registry serves: reads the X-ANDROID-CUSTOM
// fields that Android's contact export writes as raw properties, so they do not stop a read.
package ezvcard.android;

import ezvcard.io.scribe.RawPropertyScribe;

/**
 * Keeps values raw, without parsing them.
 */
public class AndroidCustomFieldScribe extends RawPropertyScribe {
    public AndroidCustomFieldScribe() {
        super("X-ANDROID-CUSTOM");
    }
}
