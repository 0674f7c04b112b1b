/*
 * Exposes drawable resource ids as static int fields of one holder, so callers read them here
 * rather than from R.
 */
package drawables;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class DrawableIds {
    /**
     * Each value is copied once at class initialisation; the fields are not final, so a later
     * assignment changes what every subsequent reader gets.
     */
    public static int ic_file_type_doc_43x60dp = R.drawable.ic_file_type_doc_43x60dp;
    public static int ic_file_type_docx_42x60dp = R.drawable.ic_file_type_docx_42x60dp;
    public static int ic_file_type_jpeg_47x60dp = R.drawable.ic_file_type_jpeg_47x60dp;
    public static int ic_file_type_odt_42x60dp = R.drawable.ic_file_type_odt_42x60dp;
    public static int ic_file_type_pdf_42x60dp = R.drawable.ic_file_type_pdf_42x60dp;
    public static int ic_file_type_png_47x60dp = R.drawable.ic_file_type_png_47x60dp;
    public static int ic_file_type_rtf_42x60dp = R.drawable.ic_file_type_rtf_42x60dp;
    public static int ic_file_type_txt_42x60dp = R.drawable.ic_file_type_txt_42x60dp;
    public static int ic_placeholder_other_document_68x80dp = R.drawable.ic_placeholder_other_document_68x80dp;
    public static int sc_file_list_divider = R.drawable.sc_file_list_divider;
}
