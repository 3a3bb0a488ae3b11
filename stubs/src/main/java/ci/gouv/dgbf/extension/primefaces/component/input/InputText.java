// Stands in for the extension library's text input.
package ci.gouv.dgbf.extension.primefaces.component.input;

import ci.gouv.dgbf.extension.primefaces.component.Message;

import lombok.Getter;

@Getter
public class InputText extends Input {

	final Message message = new Message();
}
