/*
 * An empty subclass, so all its behaviour comes from the androidx FileProvider it extends.
 */
package garvidor.companyapp.training.Component;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
