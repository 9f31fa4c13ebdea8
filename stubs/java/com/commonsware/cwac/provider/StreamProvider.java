/*
 * Stand-in for cwac-provider's StreamProvider (com.commonsware.cwac:provider), which no registry
 * serves: written for this project from its callers. It serves the raw resources named in the
 * <raw-resource name="..." path="..."/> entries of the XML that the manifest's
 * com.commonsware.cwac.provider.STREAM_PROVIDER_PATHS meta-data points at, under
 * content://AUTHORITY/PREFIX/NAME.
 */
package com.commonsware.cwac.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.FileNotFoundException;
import java.util.List;

public class StreamProvider extends ContentProvider {

    private static final String META_DATA = "com.commonsware.cwac.provider.STREAM_PROVIDER_PATHS";
    private static final String PREFIX = "stream";

    public static String getUriPrefix(String authority) {
        return PREFIX;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        int id = rawResourceFor(uri);
        if (id == 0) {
            throw new FileNotFoundException(uri.toString());
        }
        return getContext().getResources().openRawResourceFd(id);
    }

    @Override
    public String getType(Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.getLastPathSegment());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "application/octet-stream" : type;
    }

    /** The raw resource the paths XML names for the URI's last segment, or 0. */
    private int rawResourceFor(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() != 2 || !PREFIX.equals(segments.get(0))) {
            return 0;
        }
        try {
            ProviderInfo info = getContext().getPackageManager().resolveContentProvider(
                    uri.getAuthority(), PackageManager.GET_META_DATA);
            XmlResourceParser parser = info.loadXmlMetaData(getContext().getPackageManager(), META_DATA);
            while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlResourceParser.START_TAG
                        && "raw-resource".equals(parser.getName())
                        && segments.get(1).equals(parser.getAttributeValue(null, "name"))) {
                    return getContext().getResources().getIdentifier(
                            parser.getAttributeValue(null, "path"), "raw", getContext().getPackageName());
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // This stub always returns null, whereas cwac-provider's StreamProvider answers a query
        // with a row of OpenableColumns (display name and size) for a stream it serves.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
