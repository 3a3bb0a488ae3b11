// Stands in for the extension library's text input controller.
package ci.gouv.dgbf.extension.primefaces.component.input;

import jakarta.enterprise.context.Dependent;

import java.util.function.Consumer;

import lombok.Getter;

@Dependent
@Getter
public class InputTextController {

	final InputText inputText = new InputText();

	public void initializeCode(Consumer<String> valueConsumer) {
		initialize("codeMessage", valueConsumer);
	}

	public void initializeName(Consumer<String> valueConsumer) {
		initialize("nameMessage", valueConsumer);
	}

	void initialize(String messageIdentifier, Consumer<String> valueConsumer) {
		inputText.getMessage().setIdentifier(messageIdentifier);
		inputText.addValueConsumer(valueConsumer);
	}
}
