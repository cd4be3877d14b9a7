/*
 * Runs the path helpers on strands and checks their results as strings, so each case shows the
 * exact normal form, root tuple or offset list. Module init runs once first, and the error cases
 * check the exact error type.
 */
package ballerina.filepath._0_7_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FilePathTest {
    static BmpStringValue s(String value) {
        return new BmpStringValue(value);
    }

    /**
     * Module-level types such as the error types used below must exist before any path function
     * runs; a null result means init returned no error.
     */
    @BeforeAll
    static void init() {
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void pathFunctionsOnSeveralPaths() {
        // Offset 1 skips the leading slash, so "/a//b//" keeps its root, collapses "//" to "/" and
        // drops the trailing slashes.
        assertEquals("/a/b", run(st -> unix_file_path.parsePosixPath(st, s("/a//b//"), true, 1L, true)).toString());
        assertEquals("/", run(st -> unix_file_path.parsePosixPath(st, s("///"), true, 1L, true)).toString());
        // The root tuple is [root string, start offset]: "/usr" gives ["/",1], a relative path
        // gives ["",0].
        assertEquals("[\"/\",1]", run(st -> unix_file_path.getUnixRoot(st, s("/usr"), true)).toString());
        assertEquals("[\"\",0]", run(st -> unix_file_path.getUnixRoot(st, s("usr"), true)).toString());
        // Each int is where a name element starts: in "/a/bc", "a" is at 1 and "bc" at 3; in
        // "ab//c", "ab" is at 0 and "c" at 4.
        assertEquals("[1,3]", run(st -> unix_file_path.getUnixOffsetIndex(st, s("/a/bc"), true)).toString());
        assertEquals("[0,4]", run(st -> unix_file_path.getUnixOffsetIndex(st, s("ab//c"), true)).toString());
        assertEquals(Boolean.TRUE, run(st -> unix_file_path.isPosixSlash(st, s("/"), true)));
        assertEquals(Boolean.FALSE, run(st -> unix_file_path.isPosixSlash(st, s("a"), true)));
        // Empty parts add nothing, and the slashes on "/a" and "b/" do not double, so the join is
        // "/a/b".
        ArrayValue parts = new ArrayValueImpl(new String[]{"", "/a", "", "b/"});
        assertEquals("/a/b", run(st -> unix_file_path.buildUnixPath(st, parts, true)).toString());
        assertEquals("a/b", run(st -> file_path.parse(st, s("a/b/"), true)).toString());
        assertEquals("", run(st -> file_path.parse(st, s(""), true)).toString());

        // A null character makes a path invalid; the error reaches the caller of buildUnixPath.
        Object invalid = run(st -> unix_file_path.buildUnixPath(st, new ArrayValueImpl(new String[]{"a\0b"}), true));
        assertSame(___init.$type$InvalidPathError, ((ErrorValue) invalid).getType());
    }

    @Test
    void slashesAfterTheRootCollapseToOne() {
        // A root of two slashes still collapses, so "//a" becomes "/a".
        assertEquals("/a", run(st -> file_path.parse(st, s("//a"), true)).toString());
        assertEquals("/a/b", run(st -> file_path.parse(st, s("///a//b//"), true)).toString());
        ArrayValue parts = new ArrayValueImpl(new String[]{"/", "usr", "local"});
        assertEquals("/usr/local", run(st -> unix_file_path.buildUnixPath(st, parts, true)).toString());
    }

    @Test
    void charAtRejectsAnIndexOutsideTheString() {
        assertEquals("b", run(st -> file_path.charAt(st, s("ab"), true, 1L, true)).toString());
        // For "ab" the valid indexes are 0 and 1: index 2 equals the length, and -1 is negative,
        // so both give a GenericError.
        Object error = run(st -> file_path.charAt(st, s("ab"), true, 2L, true));
        assertSame(___init.$type$GenericError, ((ErrorValue) error).getType());
        error = run(st -> file_path.charAt(st, s("ab"), true, -1L, true));
        assertSame(___init.$type$GenericError, ((ErrorValue) error).getType());
    }
}
