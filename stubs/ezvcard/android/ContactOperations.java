// Replacement for ez-vcard's Android module, which no registry serves: inserts a vCard's name,
// phone numbers and e-mail addresses as one new contact through ContactsContract.
package ezvcard.android;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import ezvcard.VCard;
import ezvcard.property.FormattedName;
import ezvcard.property.Telephone;

import java.util.ArrayList;

public class ContactOperations {
    private final Context context;

    public ContactOperations(Context context) {
        this.context = context;
    }

    /**
     * Only the name, phone numbers and e-mail addresses are written, while ez-vcard's version also
     * inserts addresses, organisation, notes and more.
     */
    public void insertContact(VCard vcard) throws RemoteException, OperationApplicationException {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        operations.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null)
                .build());
        FormattedName name = vcard.getFormattedName();
        if (name != null) {
            operations.add(row(StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.DISPLAY_NAME, name.getValue()).build());
        }
        // Every number is stored as mobile whatever TEL type the vCard gives, unlike ez-vcard,
        // which maps the types.
        for (Telephone telephone : vcard.getTelephoneNumbers()) {
            String number = telephone.getText() != null ? telephone.getText() : String.valueOf(telephone.getUri());
            operations.add(row(Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, number)
                    .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        }
        for (ezvcard.property.Email email : vcard.getEmails()) {
            operations.add(row(Email.CONTENT_ITEM_TYPE).withValue(Email.ADDRESS, email.getValue()).build());
        }
        context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
    }

    private static ContentProviderOperation.Builder row(String mimeType) {
        return ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, mimeType);
    }
}
