// Stands in for the extension library's input message.
package ci.gouv.dgbf.extension.primefaces.component;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Message {

	String identifier;
}
