/*
 * Holds process-wide constants: sixteen string keys, a long run of int codes, and four non-final
 * ints that any class can read and overwrite. The final String and int fields are compile-time
 * constants, so Java copies their values into each caller when that caller is compiled. Editing
 * one here therefore reaches a caller only after it is recompiled. The four non-final ints start
 * at 0 and are read at run time rather than copied.
 */
package app.constants;

public class ExtraKeys {
    /**
     * All sixteen key strings differ from one another and match case-sensitively, so code that
     * stores a value and code that reads it must use the same constant; this key and CALL_SHOW_KEY
     * use mixed case, unlike the rest.
     */
    public static final String ADD_CURRENT_ID_KEY = "addCurrentId";

    public static final String CAMERA_FLASH_SWITCH_KEY = "camera_flash_switch";

    public static final String CAMERA_GRID_SWITCH_KEY = "camera_grid_switch";

    public static final String CALL_SHOW_KEY = "CallShow";

    public static final String FILE_FROM_TYPE_KEY = "file_from_type";

    public static final String FILE_NAME_CHANGE_KEY = "file_name_change";

    public static final String FILE_PATH_CHANGE_KEY = "file_path_change";

    public static final String MAIN_JUMP_FROM_AUTO_COUNT_KEY = "main_jump_from_auto_count";

    public static final String MAIN_JUMP_DOCUMENT_OUT_FILES_KEY = "main_jump_document_out_files";

    public static final String MAIN_JUMP_DOCUMENT_RESULT_KEY = "main_jump_document_result";

    public static final String MAIN_JUMP_DOCUMENT_PDF_TO_IMAGE_KEY = "main_jump_document_pdf_to_image";

    public static final String OUT_FILE_PATH_KEY = "out_file_path";

    public static final String OUT_REAL_PATH_KEY = "out_real_path";

    public static final String OUT_PATH_KEY = "out_path";

    public static final String OUT_TYPE_KEY = "out_type";

    /**
     * Plain "type" is separate from OUT_TYPE_KEY and FILE_FROM_TYPE_KEY, so a value stored under
     * one of these keys is not found under the others.
     */
    public static final String TYPE_KEY = "type";

    /**
     * Not final, so it starts at 0 and holds whatever value callers last assigned; nothing in this
     * class changes it.
     */
    public static int runningConversionCount;

    public static int pendingGoWxPopup;

    /**
     * CODE_28 and CODE_35 are the only CODE fields that are not final, so unlike the rest they are
     * not copied into callers and their values can change at run time.
     */
    public static int CODE_28;

    public static int CODE_35;

    /**
     * From here on each CODE field is a compile-time constant, and several share a value; for
     * example CODE_03, CODE_04 and CODE_08 all hold 3, so a value alone does not show which
     * constant produced it.
     */
    public static final int CODE_01 = 1;

    public static final int CODE_03 = 3;

    public static final int CODE_04 = 3;

    public static final int CODE_05 = -5;

    public static final int CODE_06 = 0;

    public static final int CODE_07 = 8;

    public static final int CODE_08 = 3;

    public static final int CODE_09 = -4;

    public static final int CODE_10 = 3;

    public static final int CODE_11 = 1;

    public static final int CODE_12 = 10;

    public static final int CODE_13 = 2;

    public static final int CODE_14 = 2;

    public static final int CODE_15 = 1;

    public static final int CODE_16 = 4;

    public static final int CODE_17 = 2;

    public static final int CODE_18 = 3;

    public static final int CODE_20 = 4;

    public static final int CODE_24 = -1;

    public static final int CODE_21 = 7;

    public static final int CODE_22 = 5;

    public static final int CODE_23 = 3;

    public static final int CODE_25 = -2;

    public static final int CODE_26 = 2;

    public static final int CODE_29 = 3;

    public static final int CODE_27 = 7;

    public static final int CODE_30 = 3;

    public static final int CODE_31 = 4;

    public static final int CODE_32 = 4;

    public static final int CODE_33 = 1;

    public static final int CODE_34 = 1;

    public static final int CODE_36 = 2;

    public static final int CODE_37 = 2;

    public static final int CODE_38 = -6;

    public static final int CODE_39 = 5;

    public static final int CODE_40 = 1;

    public static final int CODE_41 = 2;

    public static final int CODE_42 = 3;

    public static final int CODE_43 = 2;

    public static final int CODE_44 = 3;

    public static final int CODE_45 = 4;

    public static final int CODE_46 = 0;

    public static final int CODE_47 = 1;

    public static final int CODE_48 = 2;

    public static final int CODE_49 = 4;

    public static final int CODE_50 = 5;

    public static final int CODE_51 = 1;

    public static final int CODE_52 = 3;

    public static final int CODE_53 = 4;

    public static final int CODE_54 = 1;

    public static final int CODE_55 = 1;

    public static final int CODE_56 = 7;

    public static final int CODE_57 = 2;

    public static final int CODE_58 = 4;

    public static final int CODE_59 = 1;

    public static final int CODE_60 = 2;

    public static final int CODE_61 = 2;

    public static final int CODE_62 = 1;

    public static final int CODE_63 = 1;

    public static final int CODE_64 = 3;

    public static final int CODE_65 = 2;

    public static final int CODE_66 = 3;

    public static final int CODE_67 = 6;

    public static final int CODE_68 = 6;

    public static final int CODE_69 = 2;

    public static final int CODE_70 = 3;

    public static final int CODE_71 = 8;

    public static final int CODE_72 = 1;

    public static final int CODE_73 = 2;

    public static final int CODE_74 = -3;

    public static final int CODE_75 = 1;

    public static final int CODE_76 = 2;

    public static final int CODE_77 = 9;

    public static final int CODE_78 = 5;

    public static final int CODE_79 = 1;

    public static final int CODE_80 = 3;

    /**
     * Equals 1, the same value as CODE_01 and CODE_11, among others.
     */
    public static final int CODE_81 = 1;


}
