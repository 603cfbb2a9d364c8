package net.ralberen.pan.common.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import androidx.core.content.FileProvider
import java.io.File
import net.ralberen.pan.R
import net.ralberen.pan.common.annotations.FileType
import net.ralberen.pan.ui.file.preview.DocPreviewActivity
import net.ralberen.pan.utils.ResourseTransformUtils

val String.mimeType: String
    get() {
        if (this.contains(".")) {
            val extension = this.substring(this.lastIndexOf(".")).lowercase()
            val type = FileHelper.MIMETYPE[extension]
            return type ?: "*/*"
        }
        return "*/*"
    }

/**
 * Directories short-circuit to 4. Files use Kotlin's File.extension, the part of the name after
 * its last dot (empty if there is none), so only the name matters and parent folders do not. A
 * file with no extension looks up the bare ".", which is not a key, and getFileType("") returns 0.
 * Example: "song.MP3" gives ".mp3", then audio/x-mpeg, then 3.
 */
@FileType
val File.type: Int
    get() {
        return if (isDirectory) 4 else {
            // The key is rebuilt with a leading dot because File.extension drops it.
            FileHelper.getFileType(FileHelper.MIMETYPE[".${extension.lowercase()}"] ?: "")
        }
    }

/**
 * Same lookup as String.mimeType, but a name with no dot returns 0 before any lookup, and an
 * unknown extension reaches getFileType as "", which also gives 0. Unlike File.type, this cannot
 * recognise folders because it only sees text. Example: "clip.mkv" gives video/mkv, then 1.
 */
@FileType
val String.fileType: Int
    get() =
        if (this.contains(".")) {
            val extension = this.substring(this.lastIndexOf(".")).lowercase()
            val type = FileHelper.MIMETYPE[extension]
            FileHelper.getFileType(type ?: "")
        } else 0

val File.mimeType: String
    get() {
        return if (isDirectory) "*/*" else {
            FileHelper.MIMETYPE[".${extension.lowercase()}"] ?: "*/*"
        }
    }

/**
 * Folder detection comes from type. For every other code, getFileIcon resolves the drawable from
 * the file name alone through ResourseTransformUtils, so the code only decides folder versus not
 * folder.
 */
val File.icon: Int
    get() {
        return FileHelper.getFileIcon(type, name)
    }

/**
 * The receiver is a bare file name. Each call runs mkdirs on filePath, which does nothing and
 * returns false when the folder already exists, and its result is not checked.
 */
val String.downloadPathByFileName: String
    get() {
        // Aria writes only into a folder that exists.
        FileHelper.filePath.mkdirs()
        // Yields an absolute path inside filePath that does not exist at the moment of the check,
        // numbering the name when it is taken. For example, with "a.zip" present, "a.zip" becomes
        // .../a.1.zip.
        return FileHelper.newFilePath(this)
    }

/**
 * The type comes from the extension text, so a name never maps to the folder icon, and the name
 * itself is passed on for the drawable lookup.
 */
val String.fileIcon: Int
    get() {
        return FileHelper.getFileIcon(fileType, this)
    }

object FileHelper {

    /**
     * The File object is built once, when FileHelper is first touched. The directory on disk
     * exists only after downloadPathByFileName has called mkdirs.
     */
    val filePath = File(Environment.getExternalStorageDirectory(), "GNY")

    @FileType
    fun getFileType(fileMimeType: String): Int {
        // Checks run top to bottom and the first match wins, so prefix tests beat the later
        // substring tests. For example, image/svg-xml contains xml but returns 2, and
        // audio/x-pn-realaudio returns 3.
        return if (fileMimeType.startsWith("image"))
            2
        else if (fileMimeType.startsWith("video"))
            1
        else if (fileMimeType.startsWith("audio"))
            3
        else if (fileMimeType == "text/plain")
            // Only the exact text/plain reaches 5. text/css, text/x-vcard and other text types
            // fall through to the final else and get 0.
            5
        else if (fileMimeType.contains("html") || fileMimeType.contains("xml"))
            // This is a substring test, so text/html, text/xml, application/xhtml+xml and
            // application/rdf+xml all give 11. text/x-sgml contains neither and gives 0.
            11
        else if (fileMimeType.contains("zip") || fileMimeType.contains("rar") || fileMimeType.contains("compress"))
            // Also matches application/x-gzip, application/x-bzip2, application/epub+zip,
            // application/x-gca-compressed and application/x-compress; .7z and .nar map to
            // application/zip and land here too, while .tar gives 0. The remaining exact types
            // include the ones .docx, .xlsx and .pptx share with the older formats, so those get
            // 6, 7 and 8.
            12
        else
            when (fileMimeType) {
                "application/msword" -> 6
                "application/vnd.ms-excel" -> 7
                "application/vnd.ms-powerpoint" -> 8
                "application/pdf" -> 9
                "application/vnd.android.package-archive" -> 10
                else -> 0
            }
    }

    // type 4 is a folder
    fun getFileIcon(@FileType fileType: Int, fileName: String): Int =
            if (fileType == 4) R.mipmap.icon_file_folder
            else ResourseTransformUtils.getDrawableResByReflectWithName(fileName)

    /**
     * Explicit intent for the in-app previewer, with the path carried as the string extra "file".
     * Nothing here checks that the file exists or that it is a document type.
     */
    fun getAppDocIntent(context: Context, filePath: String): Intent {
        val appDocIntent = Intent(context, DocPreviewActivity::class.java)
        appDocIntent.putExtra("file", filePath)
        return appDocIntent
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added here, unlike in getOpenOnSysIntent, so the context should
     * be an Activity. Android refuses startActivity from other contexts without that flag.
     */
    fun openDocOnApp(context: Context, filePath: String) {
        context.startActivity(getAppDocIntent(context, filePath))
    }

    /**
     *  android 7.0适配
     */
    fun getOpenOnSysIntent(context: Context, filePath: String): Intent {
        val intent = Intent()
        // Below API N neither the policy change nor the permission flag is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Setting a VM policy built from an empty builder replaces the process-wide StrictMode
            // VM policy with one that enables no checks. The change is not limited to this intent
            // and stays in force after this method returns.
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            // Lets the app that receives the intent read the content URI that getUri returns on
            // these versions.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val file = File(filePath)
        // ACTION_VIEW with CATEGORY_DEFAULT targets activities that declare the default category
        // for viewing data of this type.
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // NEW_TASK lets callers start this intent from any Context, including ones that are not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(getUri(context, file), file.mimeType)
        return intent
    }

    fun getUri(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the data and
     * type, and nothing here catches it.
     */
    fun openFileOnSys(context: Context, filePath: String) {
        context.startActivity(getOpenOnSysIntent(context, filePath))
    }

    /**
     * Tries candidate names from index upward and returns the absolute path of the first one that
     * does not exist in path. Candidate 0 is the name itself. Candidate i > 0 inserts ".i" before
     * the last extension, or appends i when there is no dot: "photo.jpg" becomes "photo.1.jpg",
     * "photo.2.jpg" and so on, and "README" becomes "README1". A name starting with a dot, such as
     * ".nomedia", becomes ".1.nomedia". Starting with index > 0 skips the unnumbered name.
     */
    fun newFilePath(fileName: String, path: File = filePath, index: Int = 0): String {
        var newFileName = fileName
        var file: File
        //改名替换
        for (i in index..Int.MAX_VALUE) {
            if (i > 0) {
                // Name and extension are split from the original fileName on every pass, so
                // numbers never pile up: step 2 gives photo.2.jpg, not photo.1.2.jpg.
                if (fileName.contains(".")) {
                    val name = fileName.substring(0, fileName.lastIndexOf("."))
                    newFileName = name + "." + i + fileName.substring(fileName.lastIndexOf("."))
                } else newFileName = fileName + i
            }
            file = File(path, newFileName)
            // Any existing entry blocks the name, whether it is a file or a directory.
            if (!file.exists()) {
                return file.absolutePath
            }
        }
        // Reached only after every candidate up to Int.MAX_VALUE exists. This path returns the
        // last tried name rather than an absolute path.
        return newFileName
    }

    /**
     * 文件后缀名和类型的映射
     */
    val MIMETYPE: Map<String, String> = mapOf(".3gp" to "video/3gpp",
            ".3gpp" to "video/3gpp",
            ".aac" to "audio/x-mpeg",
            ".amr" to "audio/x-mpeg",
            ".apk" to "application/vnd.android.package-archive",
            ".avi" to "video/x-msvideo",
            ".aab" to "application/x-authoware-bin",
            ".aam" to "application/x-authoware-map",
            ".aas" to "application/x-authoware-seg",
            ".ai" to "application/postscript",
            ".aif" to "audio/x-aiff",
            ".aifc" to "audio/x-aiff",
            ".aiff" to "audio/x-aiff",
            ".als" to "audio/x-alpha5",
            ".amc" to "application/x-mpeg",
            ".ani" to "application/octet-stream",
            ".asc" to "text/plain",
            ".asd" to "application/astound",
            ".asf" to "video/x-ms-asf",
            ".asn" to "application/astound",
            ".asp" to "application/x-asap",
            ".asx" to "video/x-ms-asf",
            ".au" to "audio/basic",
            ".avb" to "application/octet-stream",
            ".awb" to "audio/amr-wb",
            ".bcpio" to "application/x-bcpio",
            ".bld" to "application/bld",
            ".bld2" to "application/bld2",
            ".bpk" to "application/octet-stream",
            ".bz2" to "application/x-bzip2",
            ".bin" to "application/octet-stream",
            ".bmp" to "image/bmp",
            ".c" to "text/plain",
            ".class" to "application/octet-stream",
            ".conf" to "text/plain",
            ".cpp" to "text/plain",
            ".cal" to "image/x-cals",
            ".ccn" to "application/x-cnc",
            ".cco" to "application/x-cocoa",
            ".cdf" to "application/x-netcdf",
            ".cgi" to "magnus-internal/cgi",
            ".chat" to "application/x-chat",
            ".clp" to "application/x-msclip",
            ".cmx" to "application/x-cmx",
            ".co" to "application/x-cult3d-object",
            ".cod" to "image/cis-cod",
            ".cpio" to "application/x-cpio",
            ".cpt" to "application/mac-compactpro",
            ".crd" to "application/x-mscardfile",
            ".csh" to "application/x-csh",
            ".csm" to "chemical/x-csml",
            ".csml" to "chemical/x-csml",
            ".css" to "text/css",
            ".cur" to "application/octet-stream",
            ".doc" to "application/msword",
            ".docx" to "application/msword",
            ".docm" to "application/msword",
            ".dcm" to "x-lml/x-evm",
            ".dcr" to "application/x-director",
            ".dcx" to "image/x-dcx",
            ".dhtml" to "text/html",
            ".dir" to "application/x-director",
            ".dll" to "application/octet-stream",
            ".dmg" to "application/octet-stream",
            ".dms" to "application/octet-stream",
            ".dot" to "application/x-dot",
            ".dvi" to "application/x-dvi",
            ".dwf" to "drawing/x-dwf",
            ".dwg" to "application/x-autocad",
            ".dxf" to "application/x-autocad",
            ".dxr" to "application/x-director",
            ".ebk" to "application/x-expandedbook",
            ".emb" to "chemical/x-embl-dl-nucleotide",
            ".embl" to "chemical/x-embl-dl-nucleotide",
            ".eps" to "application/postscript",
            ".epub" to "application/epub+zip",
            ".eri" to "image/x-eri",
            ".es" to "audio/echospeech",
            ".esl" to "audio/echospeech",
            ".etc" to "application/x-earthtime",
            ".etx" to "text/x-setext",
            ".evm" to "x-lml/x-evm",
            ".evy" to "application/x-envoy",
            ".exe" to "application/octet-stream",
            ".fh4" to "image/x-freehand",
            ".fh5" to "image/x-freehand",
            ".fhc" to "image/x-freehand",
            ".fif" to "image/fif",
            ".fm" to "application/x-maker",
            ".fpx" to "image/x-fpx",
            ".fvi" to "video/isivideo",
            ".flv" to "video/x-msvideo",
            ".gau" to "chemical/x-gaussian-input",
            ".gca" to "application/x-gca-compressed",
            ".gdb" to "x-lml/x-gdb",
            ".gif" to "image/gif",
            ".gps" to "application/x-gps",
            ".gtar" to "application/x-gtar",
            ".gz" to "application/x-gzip",
            ".gif" to "image/gif",
            ".gtar" to "application/x-gtar",
            ".gz" to "application/x-gzip",
            ".h" to "text/plain",
            ".hdf" to "application/x-hdf",
            ".hdm" to "text/x-hdml",
            ".hdml" to "text/x-hdml",
            ".htm" to "text/html",
            ".html" to "text/html",
            ".hlp" to "application/winhlp",
            ".hqx" to "application/mac-binhex40",
            ".hts" to "text/html",
            ".ice" to "x-conference/x-cooltalk",
            ".ico" to "application/octet-stream",
            ".ief" to "image/ief",
            ".ifm" to "image/gif",
            ".ifs" to "image/ifs",
            ".imy" to "audio/melody",
            ".ins" to "application/x-net-install",
            ".ips" to "application/x-ipscript",
            ".ipx" to "application/x-ipix",
            ".it" to "audio/x-mod",
            ".itz" to "audio/x-mod",
            ".ivr" to "i-world/i-vrml",
            ".j2k" to "image/j2k",
            ".jad" to "text/vnd.sun.j2me.app-descriptor",
            ".jam" to "application/x-jam",
            ".jnlp" to "application/x-java-jnlp-file",
            ".jpe" to "image/jpeg",
            ".jpz" to "image/jpeg",
            ".jwc" to "application/jwc",
            ".jar" to "application/java-archive",
            ".java" to "text/plain",
            ".jpeg" to "image/jpeg",
            ".jpg" to "image/jpeg",
            ".js" to "application/x-javascript",
            ".kjx" to "application/x-kjx",
            ".lak" to "x-lml/x-lak",
            ".latex" to "application/x-latex",
            ".lcc" to "application/fastman",
            ".lcl" to "application/x-digitalloca",
            ".lcr" to "application/x-digitalloca",
            ".lgh" to "application/lgh",
            ".lha" to "application/octet-stream",
            ".lml" to "x-lml/x-lml",
            ".lmlpack" to "x-lml/x-lmlpack",
            ".log" to "text/plain",
            ".lsf" to "video/x-ms-asf",
            ".lsx" to "video/x-ms-asf",
            ".lzh" to "application/x-lzh ",
            ".m13" to "application/x-msmediaview",
            ".m14" to "application/x-msmediaview",
            ".m15" to "audio/x-mod",
            ".m3u" to "audio/x-mpegurl",
            ".m3url" to "audio/x-mpegurl",
            ".ma1" to "audio/ma1",
            ".ma2" to "audio/ma2",
            ".ma3" to "audio/ma3",
            ".ma5" to "audio/ma5",
            ".man" to "application/x-troff-man",
            ".map" to "magnus-internal/imagemap",
            ".mbd" to "application/mbedlet",
            ".mct" to "application/x-mascot",
            ".mdb" to "application/x-msaccess",
            ".mdz" to "audio/x-mod",
            ".me" to "application/x-troff-me",
            ".mel" to "text/x-vmel",
            ".mi" to "application/x-mif",
            ".mid" to "audio/midi",
            ".midi" to "audio/midi",
            ".m4a" to "audio/mp4a-latm",
            ".m4b" to "audio/mp4a-latm",
            ".m4p" to "audio/mp4a-latm",
            ".m4u" to "video/vnd.mpegurl",
            ".m4v" to "video/x-m4v",
            ".mov" to "video/quicktime",
            ".mp2" to "audio/x-mpeg",
            ".mp3" to "audio/x-mpeg",
            ".mp4" to "video/mp4",
            ".mkv" to "video/mkv",
            ".mpc" to "application/vnd.mpohun.certificate",
            ".mpe" to "video/mpeg",
            ".mpeg" to "video/mpeg",
            ".mpg" to "video/mpeg",
            ".mpg4" to "video/mp4",
            ".mpga" to "audio/mpeg",
            ".msg" to "application/vnd.ms-outlook",
            ".mif" to "application/x-mif",
            ".mil" to "image/x-cals",
            ".mio" to "audio/x-mio",
            ".mmf" to "application/x-skt-lbs",
            ".mng" to "video/x-mng",
            ".mny" to "application/x-msmoney",
            ".moc" to "application/x-mocha",
            ".mocha" to "application/x-mocha",
            ".mod" to "audio/x-mod",
            ".mof" to "application/x-yumekara",
            ".mol" to "chemical/x-mdl-molfile",
            ".mop" to "chemical/x-mopac-input",
            ".movie" to "video/x-sgi-movie",
            ".mpn" to "application/vnd.mophun.application",
            ".mpp" to "application/vnd.ms-project",
            ".mps" to "application/x-mapserver",
            ".mrl" to "text/x-mrml",
            ".mrm" to "application/x-mrm",
            ".ms" to "application/x-troff-ms",
            ".mts" to "application/metastream",
            ".mtx" to "application/metastream",
            ".mtz" to "application/metastream",
            ".mzv" to "application/metastream",
            ".nar" to "application/zip",
            ".nbmp" to "image/nbmp",
            ".nc" to "application/x-netcdf",
            ".ndb" to "x-lml/x-ndb",
            ".ndwn" to "application/ndwn",
            ".nif" to "application/x-nif",
            ".nmz" to "application/x-scream",
            ".nokia-op-logo" to "image/vnd.nok-oplogo-color",
            ".npx" to "application/x-netfpx",
            ".nsnd" to "audio/nsnd",
            ".nva" to "application/x-neva1",
            ".oda" to "application/oda",
            ".oom" to "application/x-atlasMate-plugin",
            ".ogg" to "audio/ogg",
            ".pac" to "audio/x-pac",
            ".pae" to "audio/x-epac",
            ".pan" to "application/x-pan",
            ".pbm" to "image/x-portable-bitmap",
            ".pcx" to "image/x-pcx",
            ".pda" to "image/x-pda",
            ".pdb" to "chemical/x-pdb",
            ".pdf" to "application/pdf",
            ".pfr" to "application/font-tdpfr",
            ".pgm" to "image/x-portable-graymap",
            ".pict" to "image/x-pict",
            ".pm" to "application/x-perl",
            ".pmd" to "application/x-pmd",
            ".png" to "image/png",
            ".pnm" to "image/x-portable-anymap",
            ".pnz" to "image/png",
            ".pot" to "application/vnd.ms-powerpoint",
            ".ppm" to "image/x-portable-pixmap",
            ".pps" to "application/vnd.ms-powerpoint",
            ".ppt" to "application/vnd.ms-powerpoint",
            ".pptx" to "application/vnd.ms-powerpoint",
            ".pqf" to "application/x-cprplayer",
            ".pqi" to "application/cprplayer",
            ".prc" to "application/x-prc",
            ".proxy" to "application/x-ns-proxy-autoconfig",
            ".prop" to "text/plain",
            ".ps" to "application/postscript",
            ".ptlk" to "application/listenup",
            ".pub" to "application/x-mspublisher",
            ".pvx" to "video/x-pv-pvx",
            ".qcp" to "audio/vnd.qcelp",
            ".qt" to "video/quicktime",
            ".qti" to "image/x-quicktime",
            ".qtif" to "image/x-quicktime",
            ".r3t" to "text/vnd.rn-realtext3d",
            ".ra" to "audio/x-pn-realaudio",
            ".ram" to "audio/x-pn-realaudio",
            ".ras" to "image/x-cmu-raster",
            ".rdf" to "application/rdf+xml",
            ".rf" to "image/vnd.rn-realflash",
            ".rgb" to "image/x-rgb",
            ".rlf" to "application/x-richlink",
            ".rm" to "audio/x-pn-realaudio",
            ".rmf" to "audio/x-rmf",
            ".rmm" to "audio/x-pn-realaudio",
            ".rnx" to "application/vnd.rn-realplayer",
            ".roff" to "application/x-troff",
            ".rp" to "image/vnd.rn-realpix",
            ".rpm" to "audio/x-pn-realaudio-plugin",
            ".rt" to "text/vnd.rn-realtext",
            ".rte" to "x-lml/x-gps",
            ".rtf" to "application/rtf",
            ".rtg" to "application/metastream",
            ".rtx" to "text/richtext",
            ".rv" to "video/vnd.rn-realvideo",
            ".rwc" to "application/x-rogerwilco",
            ".rar" to "application/x-rar-compressed",
            ".rc" to "text/plain",
            ".rmvb" to "audio/x-pn-realaudio",
            ".s3m" to "audio/x-mod",
            ".s3z" to "audio/x-mod",
            ".sca" to "application/x-supercard",
            ".scd" to "application/x-msschedule",
            ".sdf" to "application/e-score",
            ".sea" to "application/x-stuffit",
            ".sgm" to "text/x-sgml",
            ".sgml" to "text/x-sgml",
            ".shar" to "application/x-shar",
            ".shtml" to "magnus-internal/parsed-html",
            ".shw" to "application/presentations",
            ".si6" to "image/si6",
            ".si7" to "image/vnd.stiwap.sis",
            ".si9" to "image/vnd.lgtwap.sis",
            ".sis" to "application/vnd.symbian.install",
            ".sit" to "application/x-stuffit",
            ".skd" to "application/x-koan",
            ".skm" to "application/x-koan",
            ".skp" to "application/x-koan",
            ".skt" to "application/x-koan",
            ".slc" to "application/x-salsa",
            ".smd" to "audio/x-smd",
            ".smi" to "application/smil",
            ".smil" to "application/smil",
            ".smp" to "application/studiom",
            ".smz" to "audio/x-smd",
            ".sh" to "application/x-sh",
            ".snd" to "audio/basic",
            ".spc" to "text/x-speech",
            ".spl" to "application/futuresplash",
            ".spr" to "application/x-sprite",
            ".sprite" to "application/x-sprite",
            ".sdp" to "application/sdp",
            ".spt" to "application/x-spt",
            ".src" to "application/x-wais-source",
            ".stk" to "application/hyperstudio",
            ".stm" to "audio/x-mod",
            ".sv4cpio" to "application/x-sv4cpio",
            ".sv4crc" to "application/x-sv4crc",
            ".svf" to "image/vnd",
            ".svg" to "image/svg-xml",
            ".svh" to "image/svh",
            ".svr" to "x-world/x-svr",
            ".swf" to "application/x-shockwave-flash",
            ".swfl" to "application/x-shockwave-flash",
            ".t" to "application/x-troff",
            ".tad" to "application/octet-stream",
            ".talk" to "text/x-speech",
            ".tar" to "application/x-tar",
            ".taz" to "application/x-tar",
            ".tbp" to "application/x-timbuktu",
            ".tbt" to "application/x-timbuktu",
            ".tcl" to "application/x-tcl",
            ".tex" to "application/x-tex",
            ".texi" to "application/x-texinfo",
            ".texinfo" to "application/x-texinfo",
            ".tgz" to "application/x-tar",
            ".thm" to "application/vnd.eri.thm",
            ".tif" to "image/tiff",
            ".tiff" to "image/tiff",
            ".tki" to "application/x-tkined",
            ".tkined" to "application/x-tkined",
            ".toc" to "application/toc",
            ".toy" to "image/toy",
            ".tr" to "application/x-troff",
            ".trk" to "x-lml/x-gps",
            ".trm" to "application/x-msterminal",
            ".tsi" to "audio/tsplayer",
            ".tsp" to "application/dsptype",
            ".tsv" to "text/tab-separated-values",
            ".ttf" to "application/octet-stream",
            ".ttz" to "application/t-time",
            ".txt" to "text/plain",
            ".ini" to "text/plain",
            ".json" to "text/plain",
            ".ult" to "audio/x-mod",
            ".ustar" to "application/x-ustar",
            ".uu" to "application/x-uuencode",
            ".uue" to "application/x-uuencode",
            ".vcd" to "application/x-cdlink",
            ".vcf" to "text/x-vcard",
            ".vdo" to "video/vdo",
            ".vib" to "audio/vib",
            ".viv" to "video/vivo",
            ".vivo" to "video/vivo",
            ".vmd" to "application/vocaltec-media-desc",
            ".vmf" to "application/vocaltec-media-file",
            ".vmi" to "application/x-dreamcast-vms-info",
            ".vms" to "application/x-dreamcast-vms",
            ".vox" to "audio/voxware",
            ".vqe" to "audio/x-twinvq-plugin",
            ".vqf" to "audio/x-twinvq",
            ".vql" to "audio/x-twinvq",
            ".vre" to "x-world/x-vream",
            ".vrml" to "x-world/x-vrml",
            ".vrt" to "x-world/x-vrt",
            ".vrw" to "x-world/x-vream",
            ".vts" to "workbook/formulaone",
            ".wax" to "audio/x-ms-wax",
            ".wbmp" to "image/vnd.wap.wbmp",
            ".web" to "application/vnd.xara",
            ".wav" to "audio/x-wav",
            ".wma" to "audio/x-ms-wma",
            ".wmv" to "audio/x-ms-wmv",
            ".wi" to "image/wavelet",
            ".wis" to "application/x-InstallShield",
            ".wm" to "video/x-ms-wm",
            ".wmd" to "application/x-ms-wmd",
            ".wmf" to "application/x-msmetafile",
            ".wml" to "text/vnd.wap.wml",
            ".wmlc" to "application/vnd.wap.wmlc",
            ".wmls" to "text/vnd.wap.wmlscript",
            ".wmlsc" to "application/vnd.wap.wmlscriptc",
            ".wmlscript" to "text/vnd.wap.wmlscript",
            ".wmv" to "video/x-ms-wmv",
            ".wmx" to "video/x-ms-wmx",
            ".wmz" to "application/x-ms-wmz",
            ".wpng" to "image/x-up-wpng",
            ".wps" to "application/vnd.ms-works",
            ".wpt" to "x-lml/x-gps",
            ".wri" to "application/x-mswrite",
            ".wrl" to "x-world/x-vrml",
            ".wrz" to "x-world/x-vrml",
            ".ws" to "text/vnd.wap.wmlscript",
            ".wsc" to "application/vnd.wap.wmlscriptc",
            ".wv" to "video/wavelet",
            ".wvx" to "video/x-ms-wvx",
            ".wxl" to "application/x-wxl",
            ".x-gzip" to "application/x-gzip",
            ".xar" to "application/vnd.xara",
            ".xbm" to "image/x-xbitmap",
            ".xdm" to "application/x-xdma",
            ".xdma" to "application/x-xdma",
            ".xdw" to "application/vnd.fujixerox.docuworks",
            ".xht" to "application/xhtml+xml",
            ".xhtm" to "application/xhtml+xml",
            ".xhtml" to "application/xhtml+xml",
            ".xla" to "application/vnd.ms-excel",
            ".xlc" to "application/vnd.ms-excel",
            ".xll" to "application/x-excel",
            ".xlm" to "application/vnd.ms-excel",
            ".xls" to "application/vnd.ms-excel",
            ".xlsm" to "application/vnd.ms-excel",
            ".xlsx" to "application/vnd.ms-excel",
            ".xlt" to "application/vnd.ms-excel",
            ".xltx" to "application/vnd.ms-excel",
            ".xlw" to "application/vnd.ms-excel",
            ".xm" to "audio/x-mod",
            ".xml" to "text/xml",
            ".xmz" to "audio/x-mod",
            ".xpi" to "application/x-xpinstall",
            ".xpm" to "image/x-xpixmap",
            ".xsit" to "text/xml",
            ".xsl" to "text/xml",
            ".xul" to "text/xul",
            ".xwd" to "image/x-xwindowdump",
            ".xyz" to "chemical/x-pdb",
            ".yz1" to "application/x-yz1",
            ".z" to "application/x-compress",
            ".zac" to "application/x-zaurus-zac",
            ".zip" to "application/zip",
            ".7z" to "application/zip")
}
