/*
 * Marks an empty class as a native Ballerina function named ignore.
 */
import org.belmezo.natives.annotations.BallerinaFunction;

@BallerinaFunction(functionName = "ignore")
public class Builder {}
