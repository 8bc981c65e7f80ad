// Stand-in for the GMS sign-in client builder.
package signin;

public class SignInClientBuilder {
}
