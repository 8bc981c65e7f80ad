// Stand-in for the Play services sign-in client builder.
package signin;

public class SignInClientBuilder {
}
